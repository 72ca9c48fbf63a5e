/*
 * Stores the picked date string in the fragment's datePicker property.
 */
package au.com.elbetra.ui.passport.personal

class DatePickedCallback(private val listener: DateOfBirthClickListener) : (String) -> Unit {
    override fun invoke(date: String) {
        listener.fragment.datePicker = date
    }
}
