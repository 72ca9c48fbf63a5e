/*
 * Writes the picked date into the date of birth field after the presenter reformats it.
 */
package au.com.elbetra.ui.passport.personal

class DateOfBirthCallback(private val listener: DateOfBirthClickListener) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        listener.fragment.dateOfBirthEditText.setText(
            listener.fragment.presenter.convertDateFormat(selectedDate)
        )
    }
}
