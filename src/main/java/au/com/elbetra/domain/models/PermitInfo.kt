/*
 * Carries one permit's details and moves them through an Android Parcel. writeToParcel writes the
 * scalar fields, then the nested objects inline, then each list as a count followed by its items.
 * Creator.createFromParcel reads the same fields in exactly that order, so a change to one side
 * must be mirrored in the other or every later field is misread.
 */
package au.com.elbetra.domain.models

import android.os.Parcel
import android.os.Parcelable
import au.com.elbetra.domain.models.state.PermitState

data class PermitInfo(
        var id: Int,
        var human_id: String,
        var state: PermitState,
        var permit_template: PermitTemplate,
        var requester_user: RequesterUser,
        var requestee_users: MutableList<RequesteeUser>,
        var start_date: String?,
        var end_date: String?,
        var tasks: MutableList<ContentTypeItem>,
        var request_checks: MutableList<ContentTypeItem>,
        var in_progress_checks: MutableList<ContentTypeItem>,
        var pending_closure_checks: MutableList<ContentTypeItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(human_id)
        // The state is stored by its enum constant name rather than its ordinal.
        parcel.writeString(state.name)
        // Nested objects are written inline with flags 0, so the reader must call each type's
        // CREATOR at exactly this point in the sequence.
        permit_template.writeToParcel(parcel, 0)
        requester_user.writeToParcel(parcel, 0)
        // The size prefix tells the reader how many records to consume; an empty list writes 0 and
        // no items.
        parcel.writeInt(requestee_users.size)
        for (requestee: RequesteeUser in requestee_users) {
            requestee.writeToParcel(parcel, 0)
        }
        // Dates may be null; writeString stores the null and readString returns it, which matches
        // the nullable fields.
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeInt(tasks.size)
        for (task: ContentTypeItem in tasks) {
            task.writeToParcel(parcel, 0)
        }
        parcel.writeInt(request_checks.size)
        for (request_check: ContentTypeItem in request_checks) {
            request_check.writeToParcel(parcel, 0)
        }
        parcel.writeInt(in_progress_checks.size)
        for (in_progress_check: ContentTypeItem in in_progress_checks) {
            in_progress_check.writeToParcel(parcel, 0)
        }
        parcel.writeInt(pending_closure_checks.size)
        for (pending_closure_check: ContentTypeItem in pending_closure_checks) {
            pending_closure_check.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PermitInfo> {
        override fun createFromParcel(parcel: Parcel): PermitInfo {
            val id = parcel.readInt()
            val human_id = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the stored name is not a PermitState
            // constant.
            val state = PermitState.valueOf(parcel.readString()!!)
            val permit_template = PermitTemplate.CREATOR.createFromParcel(parcel)
            val requester_user = RequesterUser.CREATOR.createFromParcel(parcel)

            val requestee_users_length: Int = parcel.readInt()
            val requestee_users = mutableListOf<RequesteeUser>()
            // The loop counts down from the stored size to 1, so a size of 3 reads exactly three
            // records and a size of 0 reads none; the loop index itself is unused.
            for (i in requestee_users_length downTo 1) {
                requestee_users.add(RequesteeUser.CREATOR.createFromParcel(parcel))
            }

            val start_date = parcel.readString()
            val end_date = parcel.readString()

            val tasks_length: Int = parcel.readInt()
            val tasks = mutableListOf<ContentTypeItem>()
            for (i in tasks_length downTo 1) {
                tasks.add(ContentTypeItem.CREATOR.createFromParcel(parcel))
            }

            val request_checks_length: Int = parcel.readInt()
            val request_checks = mutableListOf<ContentTypeItem>()
            for (i in request_checks_length downTo 1) {
                request_checks.add(ContentTypeItem.CREATOR.createFromParcel(parcel))
            }

            val in_progress_checks_length: Int = parcel.readInt()
            val in_progress_checks = mutableListOf<ContentTypeItem>()
            for (i in in_progress_checks_length downTo 1) {
                in_progress_checks.add(ContentTypeItem.CREATOR.createFromParcel(parcel))
            }

            val pending_closure_checks_length: Int = parcel.readInt()
            val pending_closure_checks = mutableListOf<ContentTypeItem>()
            for (i in pending_closure_checks_length downTo 1) {
                pending_closure_checks.add(ContentTypeItem.CREATOR.createFromParcel(parcel))
            }

            // Arguments follow the constructor's parameter order, and each list is a newly built
            // mutable list.
            return PermitInfo(id, human_id, state, permit_template, requester_user, requestee_users, start_date, end_date, tasks, request_checks, in_progress_checks, pending_closure_checks)
        }

        override fun newArray(size: Int) = arrayOfNulls<PermitInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermitInfo> = PermitInfo.Creator()
    }
}
