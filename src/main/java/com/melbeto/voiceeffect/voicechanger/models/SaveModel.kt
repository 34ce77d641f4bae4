/*
 * Describes one saved recording, with its name, icon resource, duration text, size, optional
 * content Uri and file path, and makes it Parcelable. Fields are written and read back in the same
 * order.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class SaveModel(
    var nameSound: String = "",
    var icon: Int = 0,
    var duration: String = "",
    var size: Long = 0L,
    var uri: Uri? = null,
    var path: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameSound)
        parcel.writeInt(icon)
        parcel.writeString(duration)
        parcel.writeLong(size)
        // The Uri is written as a nested Parcelable, which also handles null, and it is read back
        // using this class's class loader.
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveModel> {
        override fun createFromParcel(parcel: Parcel): SaveModel {
            return SaveModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readParcelable<Uri>(SaveModel::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveModel?> {
            return arrayOfNulls(size)
        }
    }
}
