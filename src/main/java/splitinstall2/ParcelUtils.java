/*
 * Helpers for nullable parcelables and for checking that a reader used up a parcel. Reads must
 * mirror writes in the same order, since a Parcel has one position that each read advances.
 */
package splitinstall2;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable is written as a presence flag, 0 for null and 1 before its data.
 */
final class ParcelUtils {
    private ParcelUtils() {
    }

    static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Any flag other than 0 counts as present, and the creator then reads from just after the
        // flag.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    static void checkNoMoreData(Parcel parcel) {
        // dataAvail is the number of bytes from the current position to the end: with 8 left
        // unread the exception reports 8, and at exactly the end it is 0 and nothing is thrown.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
