/*
 * Moves the interpreter spinner to the row of the require_interpreter array that equals the
 * presenter's text for the stored boolean. Only the boolean decides the match.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.R
import au.com.elbetra.domain.models.User

class InterpreterRequiredSelector(private val value: Boolean, private val fragment: PersonalFragment, private val user: User) : () -> Unit {
    override fun invoke() {
        val array = fragment.resources.getStringArray(R.array.require_interpreter)

        for (index in array.indices) {
            val element = array[index]

            // If no entry matches, the selection is left unchanged. A later matching entry
            // overrides an earlier one.
            if (element == fragment.presenter.convertNeedsInterpreterToString(value)) {
                fragment.interpreterRequiredSpinner.setSelection(index)
            }
        }
    }
}
