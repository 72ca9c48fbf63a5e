/*
 * Packs one worker's attendance details, alert state, past attendances and optional notes into a
 * Parcel and rebuilds them from it. writeToParcel and the Parcel constructor must stay in
 * lockstep, and each nullable Int or list is preceded by a 1/0 presence flag.
 */
package au.com.elbetra.domain.models.adapters

import android.os.Parcel
import android.os.Parcelable
import au.com.elbetra.domain.models.attendees.Attendance
import au.com.elbetra.domain.models.attendees.WorkerNotes
import au.com.elbetra.domain.models.state.AttendanceAlertState
import kotlinx.parcelize.parcelableCreator

data class AttendanceChildAdapterModel(
    val workerName: String,
    val userId: Int,
    val phoneNumber: String?,
    var timeIn: String,
    val timeOut: String?,
    val inductionState: String?,
    val needsToDoInduction: Boolean,
    val inductionId: Int?,
    val briefingStatus: String,
    val inductionType: String?,
    val companyName: String,
    val attendanceAlertState: AttendanceAlertState,
    val attendances: List<Attendance>,
    val workerNotes: List<WorkerNotes>?) : Parcelable {
    /**
     * Reading mirrors writeToParcel field by field. Adding or reordering a property means changing
     * both, or every later value is read from the wrong offset.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readParcelable(AttendanceChildAdapterModel::class.java.classLoader)!!,
        ArrayList<Attendance>().apply { repeat(parcel.readInt()) { add(parcelableCreator<Attendance>().createFromParcel(parcel)) } },
        if (parcel.readInt() != 0) ArrayList<WorkerNotes>().apply { repeat(parcel.readInt()) { add(WorkerNotes.CREATOR.createFromParcel(parcel)) } } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workerName)
        parcel.writeInt(userId)
        parcel.writeString(phoneNumber)
        parcel.writeString(timeIn)
        parcel.writeString(timeOut)
        parcel.writeString(inductionState)
        parcel.writeInt(if (needsToDoInduction) 1 else 0)
        // For example, inductionId = 7 writes 1 then 7, while null writes only 0, so the reader
        // knows whether a second int follows.
        if (inductionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(inductionId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(briefingStatus)
        parcel.writeString(inductionType)
        parcel.writeString(companyName)
        // The alert state is written with its class name and read back through readParcelable
        // using this class's loader. The reader asserts it is non-null, so it must always be
        // present.
        parcel.writeParcelable(attendanceAlertState, flags)
        // The count goes first so the reader knows how many Attendance entries to rebuild; items
        // carry no class name and are read back through Attendance's creator.
        parcel.writeInt(attendances.size)
        attendances.forEach { it.writeToParcel(parcel, 0) }
        // Null and empty notes differ on the wire: null writes 0, while an empty list writes 1
        // then 0. The reader restores null or an empty list to match.
        if (workerNotes != null){
            parcel.writeInt( 1)
            parcel.writeInt(workerNotes.size)
            workerNotes.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceChildAdapterModel> {
        override fun createFromParcel(parcel: Parcel): AttendanceChildAdapterModel {
            return AttendanceChildAdapterModel(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceChildAdapterModel?> {
            return arrayOfNulls(size)
        }
    }
}
