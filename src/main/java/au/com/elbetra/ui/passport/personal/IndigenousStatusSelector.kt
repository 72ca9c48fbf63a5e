/*
 * Moves the indigenous status spinner to the row of the indigenous array that equals the
 * presenter's text for the stored boolean.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.R

class IndigenousStatusSelector(private val value: Boolean, private val fragment: PersonalFragment) : () -> Unit {
    override fun invoke() {
        val array = fragment.resources.getStringArray(R.array.indigenous)

        for (index in array.indices) {
            val element = array[index]

            // If no entry matches, the selection is left unchanged. The loop does not break, so a
            // later matching entry overrides an earlier one.
            if (element == fragment.presenter.convertIndigenousStatusToString(value)) {
                fragment.indigenousStatusSpinner.setSelection(index)
            }
        }
    }
}
