/*
 * Describes one prank item, with its name, image resource, optional category enums, asset paths
 * and a size flag, and makes it Parcelable. Each nullable enum is written as a presence int
 * followed by its constant name, and createFromParcel reads the same sequence back in order.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.os.Parcel
import android.os.Parcelable

class PrankModel(
    var name: String = "",
    var image: Int = 0,
    var type: TypeAll? = null,
    var typeFunny: TypeFunnySound? = null,
    var back: String = "",
    var thumb: String = "",
    var origin: String = "",
    var sound: String = "",
    var typeFace: TypeFace? = null,
    var isSmall: Boolean = false
) : Parcelable {

    /**
     * Fills only name, type, back, sound and isSmall; for example, PrankModel("x", t, "a.png")
     * gives back "a.png", sound "" and isSmall false, with the other fields at their defaults.
     */
    constructor(name: String, typePrank: TypeAll?, path_Asset: String, pathSound: String = "", isAsset: Boolean = false) :
        this(name, type = typePrank, back = path_Asset, sound = pathSound, isSmall = isAsset)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(image)
        // A 0 marks null with nothing after it, while a 1 is followed by the enum name, and
        // valueOf on the reading side needs that name to match an existing constant.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
        if (typeFunny == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typeFunny!!.name)
        }
        parcel.writeString(back)
        parcel.writeString(thumb)
        parcel.writeString(origin)
        parcel.writeString(sound)
        if (typeFace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typeFace!!.name)
        }
        parcel.writeInt(if (isSmall) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrankModel> {
        override fun createFromParcel(parcel: Parcel): PrankModel {
            return PrankModel(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else TypeAll.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TypeFunnySound.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TypeFace.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PrankModel?> {
            return arrayOfNulls(size)
        }
    }
}
