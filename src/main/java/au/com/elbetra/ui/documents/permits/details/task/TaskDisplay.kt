/*
 * Declares the view operations the task tab presenter drives: showing, hiding and toggling the
 * start and end date rows and their arrows, enabling row clicks and chevrons, writing dates and
 * showing empty-date messages.
 */
package au.com.elbetra.ui.documents.permits.details.task

interface TaskDisplay {
    fun showEndDateTime(dateTime: String)
    fun showStartDateTime(dateTime: String)
    fun showStartDateRow()
    fun showEndDateRow()
    fun hideStarDateRow()
    fun hideEndDateRow()
    fun showStartDateArrowUp()
    fun showStartDateArrowDown()
    fun showEndDateArrowUp()
    fun showEndDateArrowDown()
    fun showComponents()
    fun disableClickOnRows()
    fun enableClickOnRows()
    fun hideChevrons()
    fun showChevrons()
    fun setStartDateTimeInPermitInfo(dateTime: String)
    fun setEndDateTimeInPermitInfo(dateTime: String)
    fun showEmptyStartDateMessage()
    fun showEmptyEndDateMessage()
}
