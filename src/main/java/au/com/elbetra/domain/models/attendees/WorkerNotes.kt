/*
 * Makes a worker note Parcelable, with its author written inline in the middle of the note's own
 * fields.
 */
package au.com.elbetra.domain.models.attendees

import android.os.Parcel
import android.os.Parcelable

/**
 * A note a manager keeps about a worker. importance is info, warning or alert; created_at is an
 * ISO date-time.
 */
data class WorkerNotes(
    val id: Int,
    val importance: String,
    val created_by_user: CreatedByUser,
    val created_at: String,
    val content: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(importance)
        // The author goes between importance and created_at, and createFromParcel reads it with
        // CreatedByUser.CREATOR at that same spot. Moving either side alone shifts every later
        // read.
        created_by_user.writeToParcel(parcel, 0)
        parcel.writeString(created_at)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkerNotes> {
        override fun createFromParcel(parcel: Parcel): WorkerNotes {
            return WorkerNotes(
                parcel.readInt(),
                parcel.readString()!!,
                CreatedByUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkerNotes?> {
            return arrayOfNulls(size)
        }
    }
}
