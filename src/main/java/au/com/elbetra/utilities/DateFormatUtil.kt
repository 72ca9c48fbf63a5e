/*
 * Converts dates between request form yyyy-MM-dd and display form dd MMM yyyy, and checks
 * display-form dates against now. The issued and expiry checks first turn a display date back into
 * request form with the private converter and then parse it, so input not in display form yields
 * false. Every call builds fresh SimpleDateFormat instances in the default locale and time zone.
 */
package au.com.elbetra.utilities

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateFormatUtil {
    private val LOG = DateFormatUtil::class.java.simpleName

    @JvmStatic
    fun format(dateString: String?): String {
        val format1: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val format2 = SimpleDateFormat("dd MMM yyyy")
        var date: Date = Date()
        try {
            // On a parse failure, date keeps its initial value of now, so today's date is
            // returned.
            date = format1.parse(dateString)
        } catch (e: ParseException) {
            SLog.e(LOG, "Parse Exception: " + e.message)
        }

        return format2.format(date)
    }

    fun convertDateFormatResponse(selectedDate: String?): String? {
        // Throws on null; a string that doesn't match four, two and two digits joined by hyphens
        // is returned as is.
        return if (selectedDate!!.matches("\\d{4}-\\d{2}-\\d{2}".toRegex())) {
            val oldDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val newDateFormat = SimpleDateFormat("dd MMM yyyy")
            try {
                val oldDate: Date? = oldDateFormat.parse(selectedDate)
                 return (newDateFormat.format(oldDate))
            } catch (exception: ParseException) {
                exception.printStackTrace()
                return selectedDate
            }
        } else {
            selectedDate
        }
    }

    fun isValidateIssuedDate(selectedDate: String?): Boolean {
        var issuedDateValid = false
        // Null, the word required and an empty string all give false.
        if (selectedDate != null && selectedDate != "required" && selectedDate.isNotEmpty()) {
            val oldDateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val enteredDate = oldDateFormat.parse(convertDateFormatToRequestFormat(selectedDate) ?: return false)
                val currentDate = Calendar.getInstance()
                // Parsed dates fall at midnight, so today counts as issued and tomorrow does not.
                issuedDateValid = enteredDate.before(currentDate.time)
            } catch (exception: ParseException) {
                exception.printStackTrace()
            }
        }

        return issuedDateValid
    }

    fun isValidateExpiryDate(selectedDate: String?): Boolean {
        var issuedDateValid = false
        // An empty string isn't screened here, but it fails in the converter and gives false.
        if (selectedDate != null && selectedDate != "required") {
            val oldDateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val enteredDate = oldDateFormat.parse(convertDateFormatToRequestFormat(selectedDate) ?: return false)
                val currentDate = Calendar.getInstance()
                // A parsed date is midnight, so an expiry of today is never after now and gives
                // false.
                issuedDateValid = enteredDate.after(currentDate.time)
            } catch (exception: ParseException) {
                exception.printStackTrace()
            }
        }
        return issuedDateValid
    }

    private fun convertDateFormatToRequestFormat(selectedDate: String?): String? {
        val oldDateFormat = SimpleDateFormat("dd MMM yyyy")
        val newDateFormat = SimpleDateFormat("yyyy-MM-dd")

            try {
                // Null input gives null, and an unparseable string is caught and also gives null,
                // which callers treat as invalid.
                val oldDate: Date? = selectedDate?.let {  oldDateFormat.parse(it) }
                return (oldDate?.let { newDateFormat.format(it) })
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }
    }

    fun convertDateFormatResponseForUser(selectedDate: Date?): String? {
        if (selectedDate != null) {
            try {
                val newDateFormat = SimpleDateFormat("yyyy-MM-dd")
                return newDateFormat.format(selectedDate)
            } catch (exception: ParseException) {
                exception.printStackTrace()
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Milliseconds from midnight of the given date to now: yesterday's date at noon gives about
     * 129,600,000. Null gives 0; a malformed string throws ParseException.
     */
    fun getTimeDiff(dateTime: String?): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return if (dateTime != null) {
            val oldTimeDate = dateFormat.parse(dateTime)
            val oldTime = oldTimeDate.time
            val calendar: Calendar = Calendar.getInstance()
            val currentTimeDate = calendar.time
            currentTimeDate.time - oldTime
        } else {
            return 0
        }
    }
}
