/*
 * Carries one worker's attendance row as a Parcelable, so it can travel inside a Bundle or Intent.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * routes incoming parcels to that constructor.
 */
package au.com.elbetra.domain.models.adapters

import android.os.Parcel
import android.os.Parcelable

data class AttendanceAdapterChildModel(
    val workerName: String,
    val userId: Int,
    val timeIn: String,
    val timeOut: String?,
    val briefing: Boolean,
    val induction: String?,
    val hasActiveSiteInductionForm: Boolean,
    val hasActiveBriefing: Boolean,
    val type: String?) : Parcelable {
    /**
     * Booleans come back from ints, where any nonzero value is true. workerName and timeIn are
     * asserted non-null, so a null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workerName)
        parcel.writeInt(userId)
        parcel.writeString(timeIn)
        parcel.writeString(timeOut)
        parcel.writeInt(if (briefing) 1 else 0)
        parcel.writeString(induction)
        parcel.writeInt(if (hasActiveSiteInductionForm) 1 else 0)
        parcel.writeInt(if (hasActiveBriefing) 1 else 0)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<AttendanceAdapterChildModel> {
        override fun createFromParcel(parcel: Parcel): AttendanceAdapterChildModel {
            return AttendanceAdapterChildModel(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceAdapterChildModel?> {
            return arrayOfNulls(size)
        }
    }
}
