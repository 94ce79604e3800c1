/*
 * Rebuilds a Firebase Timestamp from a Parcel by reading a long of seconds and then an int of
 * nanoseconds; the writer must use that same order.
 */
package app.firebase.support

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp

class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel): Timestamp {
        return Timestamp(
            source.readLong(),
            source.readInt()
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<Timestamp?> {
        return arrayOfNulls(size)
    }
}
