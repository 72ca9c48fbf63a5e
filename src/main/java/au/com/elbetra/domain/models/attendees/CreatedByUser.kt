/*
 * Makes the author of a worker note Parcelable so WorkerNotes can write it inline.
 */
package au.com.elbetra.domain.models.attendees

import android.os.Parcel
import android.os.Parcelable

/**
 * The manager who wrote a worker note.
 */
data class CreatedByUser(
    val id: Int,
    val first_name: String,
    val last_name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedByUser> {
        override fun createFromParcel(parcel: Parcel): CreatedByUser {
            // Both names are written as non-null strings, so the !! reads hold as long as the
            // write order stays id, first name, last name.
            return CreatedByUser(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreatedByUser?> {
            return arrayOfNulls(size)
        }
    }
}
