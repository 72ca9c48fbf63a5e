/*
 * Carries one briefing item as a Parcelable: writeToParcel writes the fields in a fixed order, and
 * Creator reads them back in that same order, with set_by_user handled by SetByUser's own parcel
 * methods.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable
import au.com.elbetra.domain.models.briefing.SetByUser

data class WorkerBriefing(
    val id: Int,
    val type: String,
    val content: String,
    val needs_acknowledgement: Boolean,
    val should_show_set_by_user: Boolean,
    val set_by_user: SetByUser
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(content)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (needs_acknowledgement) 1 else 0)
        parcel.writeInt(if (should_show_set_by_user) 1 else 0)
        set_by_user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WorkerBriefing> {
        /**
         * Reads must mirror writeToParcel's order, so a change to one side needs the same change
         * to the other.
         */
        override fun createFromParcel(parcel: Parcel): WorkerBriefing = WorkerBriefing(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            SetByUser.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<WorkerBriefing?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerBriefing> = Creator()
    }
}
