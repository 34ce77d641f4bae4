/*
 * Carries one audio track's metadata between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class AudioModel(
    var idSong: Long = 0,
    var mSongPath: String = "",
    var mDisplayName: String = "",
    var mDurationSong: Long = 0,
    var mAlbumArt: String = "",
    var mNameArtist: String = "",
    var mSongUri: Uri = Uri.EMPTY,
    var convertDuration: String = "",
    var convertSize:String = "",
    ) : Parcelable {


    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel exactly. Adding or reordering a field on one side
     * only would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idSong)
        parcel.writeString(mSongPath)
        parcel.writeString(mDisplayName)
        parcel.writeLong(mDurationSong)
        parcel.writeString(mAlbumArt)
        parcel.writeString(mNameArtist)
        parcel.writeParcelable(mSongUri, flags)
        parcel.writeString(convertDuration)
        parcel.writeString(convertSize)
    }

    companion object CREATOR : Parcelable.Creator<AudioModel> {
        override fun createFromParcel(parcel: Parcel): AudioModel {
            // Each string and the Uri is asserted non-null with !!, so a parcel holding a null in
            // any of those slots throws NullPointerException instead of building the model.
            return AudioModel(
                idSong = parcel.readLong(),
                mSongPath = parcel.readString()!!,
                mDisplayName = parcel.readString()!!,
                mDurationSong = parcel.readLong(),
                mAlbumArt = parcel.readString()!!,
                mNameArtist = parcel.readString()!!,
                mSongUri = parcel.readParcelable<Uri>(AudioModel::class.java.classLoader)!!,
                convertDuration = parcel.readString()!!,
                convertSize = parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AudioModel?> = arrayOfNulls(size)
    }


}
