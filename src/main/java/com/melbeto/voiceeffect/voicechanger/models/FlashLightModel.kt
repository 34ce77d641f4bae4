/*
 * Describes one flashlight mode choice, with a name, selection and VIP flags and an integer type,
 * and makes it Parcelable. The four fields are written in declaration order and read back in that
 * same order into the constructor.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.os.Parcel
import android.os.Parcelable

class FlashLightModel(
    var nameFlashLight: String = "",
    var isSelected: Boolean = false,
    var isVip: Boolean = false,
    var typeFlashLight: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameFlashLight)
        // Booleans travel as 1 or 0 ints, and any nonzero value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(typeFlashLight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashLightModel> {
        override fun createFromParcel(parcel: Parcel): FlashLightModel {
            return FlashLightModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FlashLightModel?> {
            return arrayOfNulls(size)
        }
    }
}
