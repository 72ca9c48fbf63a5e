/*
 * Sealed set of seven states. Because the class is sealed, an exhaustive when over it must cover
 * every case, so adding a state makes each such when change.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceParentAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceRegisterParentAdapterModel

import java.util.ArrayList

sealed class NewAttendanceRegisterFragmentState {
    /**
     * Holds a mutable ArrayList of register parent models; it differs from SuccessResponse only in
     * the element type.
     */
    data class Success(val listAttendance: ArrayList<AttendanceRegisterParentAdapterModel>) : NewAttendanceRegisterFragmentState()
    data class ShowWorkerDetails(val childAdapterModel: AttendanceChildAdapterModel) : NewAttendanceRegisterFragmentState()
    data class SuccessResponse(val listAttendance: ArrayList<AttendanceParentAdapterModel>) : NewAttendanceRegisterFragmentState()
    /**
     * Carries no detail, unlike DataError, which carries a message string.
     */
    object Error : NewAttendanceRegisterFragmentState()
    data class DataError(val errorMessage: String) : NewAttendanceRegisterFragmentState()
    object ShowProgressView: NewAttendanceRegisterFragmentState()
    object HideProgressView: NewAttendanceRegisterFragmentState()
}
