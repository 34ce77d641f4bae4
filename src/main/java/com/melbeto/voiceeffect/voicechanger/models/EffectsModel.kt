/*
 * Holds one voice effect entry's display and playback settings and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields into a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same order into the primary constructor, so the
 * two lists must change together.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.os.Parcel
import android.os.Parcelable

class EffectsModel(
    var nameSound: String = "",
    var isSelected: Boolean = false,
    var isVip: Boolean = false,
    var cmd: String? = "",
    var icon: Int = 0,
    var typeSound: Int = 0,
    var namePathSound: String = "",
    var isTypeEnvironment: Boolean = false,
    var viewType: Int = 0,
    val pitch: Int = 0,
    val speed: Int = 0,
    val amplify: Int = 0,
    var isShowing: Boolean = false,
    var hasPermissionWriteSetting: Boolean = false
) : Parcelable {

    /**
     * Booleans go out as 1 or 0 ints, and the reader turns any nonzero int back into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameSound)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isVip) 1 else 0)
        // cmd is nullable, so it is the one string read back without a non-null assertion.
        parcel.writeString(cmd)
        parcel.writeInt(icon)
        parcel.writeInt(typeSound)
        parcel.writeString(namePathSound)
        parcel.writeInt(if (isTypeEnvironment) 1 else 0)
        parcel.writeInt(viewType)
        parcel.writeInt(pitch)
        parcel.writeInt(speed)
        parcel.writeInt(amplify)
        parcel.writeInt(if (isShowing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EffectsModel> {
        override fun createFromParcel(parcel: Parcel): EffectsModel {
            // Arguments are positional and follow the write order; for example, the fifth value
            // read is icon because icon is the fifth value written.
            return EffectsModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EffectsModel?> {
            return arrayOfNulls(size)
        }
    }
}
