/*
 * Holds one theme entry as both a Room table row and a Parcelable. Room maps each annotated
 * constructor property to a column of the entity's table, with id as the primary key, while
 * writeToParcel and createFromParcel carry the same ten fields in one fixed order.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ThemeModel(
    @PrimaryKey
    @ColumnInfo
    var id: Long = 0L,
    @ColumnInfo
    var name: String = "",
    @ColumnInfo
    var numberPhone: String = "",
    @ColumnInfo
    var isVip: Boolean = false,
    @ColumnInfo
    var isDownload: Boolean = false,
    @ColumnInfo
    var pathTheme: String = "",
    @ColumnInfo
    var pathThumb: String = "",
    @ColumnInfo
    var resTheme: String = "",
    @ColumnInfo
    var isSelected: Boolean = false,
    @ColumnInfo
    var isDefault: Boolean = false
) : Parcelable {

    /**
     * id is a Long and goes first through writeLong, so the reader must call readLong at that
     * position, since mixing value widths shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(numberPhone)
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(if (isDownload) 1 else 0)
        parcel.writeString(pathTheme)
        parcel.writeString(pathThumb)
        parcel.writeString(resTheme)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeModel> {
        override fun createFromParcel(parcel: Parcel): ThemeModel {
            return ThemeModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ThemeModel?> {
            return arrayOfNulls(size)
        }
    }
}
