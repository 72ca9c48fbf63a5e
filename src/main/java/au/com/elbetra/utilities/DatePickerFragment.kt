/*
 * Shows a platform date picker opened at today's date and passes the chosen date to the host
 * activity. The host must implement DateSetListener, or attaching fails with ClassCastException.
 */
package au.com.elbetra.utilities

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    internal lateinit var mListener: DateSetListener

    interface DateSetListener {
        fun onDateSet(year: Int, month: Int, day: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar months are zero-based and are passed on unchanged, so picking March reaches the
        // listener as 2.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Create a new instance of DatePickerDialog and return it
        (activity!! as Context).let { return DatePickerDialog(it, this, year, month, day) }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        mListener.onDateSet(year, month, day)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as DateSetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DateSetListener")
        }
    }
}
