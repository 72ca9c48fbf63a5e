/*
 * A click opens a date picker with two callbacks: one stores the raw date on the fragment, and the
 * other fills the date of birth field.
 */
package au.com.elbetra.ui.passport.personal

import android.view.View

import au.com.elbetra.utilities.DatePickerHelper

class DateOfBirthClickListener(val fragment: PersonalFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        DatePickerHelper.datePicker(
            fragment.requireActivity(),
            DatePickedCallback(this),
            DateOfBirthCallback(this)
        )
    }
}
