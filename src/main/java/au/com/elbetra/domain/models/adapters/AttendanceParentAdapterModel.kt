/*
 * Groups one company's attendance child rows under a total string and alert state, starting
 * collapsed.
 */
package au.com.elbetra.domain.models.adapters

import au.com.elbetra.domain.models.state.AttendanceAlertState

data class AttendanceParentAdapterModel(
    val companyName: String,
    val total: String,
    val childList: List<AttendanceChildAdapterModel>,
    var attendanceAlertState: AttendanceAlertState,
    var isExpanded: Boolean = false
)
