/*
 * Shows platform date-picker dialogs that open on today's date and return the chosen date as
 * zero-padded text through caller callbacks. One variant blocks future dates and delivers the date
 * twice, once year-first and once day-first. The other has no limit and delivers only the
 * year-first form. Both pad the day and month with checkDigit.
 */
package au.com.elbetra.utilities

import android.app.DatePickerDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.util.Calendar

object DatePickerHelper {

    /**
     * datePicker receives year-month-day text and updateFields receives day-month-year text, so 5
     * March 2001 gives "2001-03-05" and then "05-03-2001".
     */
    fun datePicker(activity: FragmentActivity, datePicker: (String) -> Unit, updateFields: (String) -> Unit) {
        val mcurrentTime = Calendar.getInstance()
        val year = mcurrentTime.get(Calendar.YEAR)
        val month = mcurrentTime.get(Calendar.MONTH)
        val day = mcurrentTime.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(activity,
                DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                    val date = (checkDigit(selectedDay) + "-"
                            + checkDigit(selectedMonth + 1) + "-" +
                        selectedYear)

                    // selectedMonth counts from zero, so 1 is added before padding; March arrives
                    // as 2 and becomes "03".
                    datePicker.invoke(selectedYear.toString() + "-" + checkDigit((selectedMonth+1)) + "-" + checkDigit(selectedDay))
                    updateFields(date)
                }, year, month, day)
        // Dates later than the current moment cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.setTitle("Select date of Birth")
        datePickerDialog.show()
    }

    fun datePickerYYMMDD(context: Context, callAction: (String) -> Unit
    ) {
        val mcurrentTime = Calendar.getInstance()
        val year = mcurrentTime.get(Calendar.YEAR)
        val month = mcurrentTime.get(Calendar.MONTH)
        val day = mcurrentTime.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(context,
            DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                val date = selectedYear.toString() + "-" + checkDigit((selectedMonth + 1)) + "-" + checkDigit(selectedDay)
                callAction(date)
            }, year, month, day)
        datePickerDialog.show()
    }

    /**
     * Pads single digits, so 7 becomes "07" while 12 stays "12".
     */
    internal fun checkDigit(number: Int): String {
        return if (number <= 9) "0$number" else number.toString()
    }
}
