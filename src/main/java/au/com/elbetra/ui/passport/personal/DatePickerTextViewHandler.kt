package au.com.elbetra.ui.passport.personal

import android.app.DatePickerDialog
import android.content.Context
import android.widget.TextView
import au.com.elbetra.utilities.DatePickerHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Opens the date-of-birth picker for a text field as soon as it is built. The dialog starts at the
 * date the field shows ("dd MMM yyyy"), or today when it shows none, and blocks future dates. The
 * picked date reaches datePicked twice: as the text to show ("dd MMM yyyy") and as the request
 * form ("yyyy-MM-dd"). For example 5 March 1990 gives "05 Mar 1990" and "1990-03-05".
 */
class DatePickerTextViewHandler(
    context: Context?,
    textView: TextView,
    private val datePicked: (newDateString: String, date: String) -> Unit
) {

    init {
        if (context != null) {
            val calendar = Calendar.getInstance()
            try {
                SimpleDateFormat("dd MMM yyyy").parse(textView.text.toString())?.let {
                    calendar.time = it
                }
            } catch (e: ParseException) {
                // No date in the field yet: the picker starts at today.
            }
            val datePickerDialog = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                    val picked = Calendar.getInstance()
                    picked.set(selectedYear, selectedMonth, selectedDay)
                    val date = selectedYear.toString() + "-" +
                            DatePickerHelper.checkDigit(selectedMonth + 1) + "-" +
                            DatePickerHelper.checkDigit(selectedDay)
                    datePicked(SimpleDateFormat("dd MMM yyyy").format(picked.time), date)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.setTitle("Select date of Birth")
            datePickerDialog.show()
        }
    }
}
