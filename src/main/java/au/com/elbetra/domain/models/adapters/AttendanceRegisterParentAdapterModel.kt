/*
 * Groups one company's attendance register child rows under a total string, starting collapsed.
 */
package au.com.elbetra.domain.models.adapters

data class AttendanceRegisterParentAdapterModel(
    val companyName: String,
    val total: String,
    val childList: List<AttendanceAdapterChildModel>,
    var isExpanded: Boolean = false
)
