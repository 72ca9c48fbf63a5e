/*
 * Declares the calls a screen provides to show progress, the register and attendance lists, error
 * messages, a network failure, and the details of one worker.
 */
package au.com.elbetra.ui.attendanceregister.attendance

import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceParentAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceRegisterParentAdapterModel

import java.util.ArrayList

interface AttendanceRegisterDisplay {
    fun showProgressView()
    fun hideProgressView()
    fun showData(listAttendance: ArrayList<AttendanceRegisterParentAdapterModel>)
    fun showDataError(errorMessage: String)
    fun showNetworkError()
    fun showAttendance(listAttendance: ArrayList<AttendanceParentAdapterModel>)
    /**
     * Takes a single child row model, not a whole list.
     */
    fun showWorkerDetails(childAdapterModel: AttendanceChildAdapterModel)
}
