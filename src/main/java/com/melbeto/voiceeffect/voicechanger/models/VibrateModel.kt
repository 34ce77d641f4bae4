/*
 * Holds one vibration option, a name, selected and VIP flags and an integer type, as a Parcelable;
 * writeToParcel and createFromParcel must handle the same four fields in the same order.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.os.Parcel
import android.os.Parcelable

class VibrateModel(var nameVibrate: String = "", var isSelected: Boolean = false, var isVip: Boolean = false, var typeVibrate: Int = 0):
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameVibrate)
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isVip) 1 else 0)
        out.writeInt(typeVibrate)
    }

    companion object CREATOR : Parcelable.Creator<VibrateModel> {
        override fun createFromParcel(parcel: Parcel): VibrateModel {
            return VibrateModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VibrateModel?> {
            return arrayOfNulls(size)
        }
    }
}
