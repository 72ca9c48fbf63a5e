/*
 * Moves the apprentice spinner to the row whose string in the apprentice array equals the
 * presenter's text for the stored boolean.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.R

class ApprenticeSelector(private val value: Boolean, private val fragment: PersonalFragment) : () -> Unit {
    override fun invoke() {
        val array = fragment.resources.getStringArray(R.array.apprentice)

        for (index in array.indices) {
            val element = array[index]

            // If no entry matches, the spinner keeps its selection. The loop does not stop at a
            // match, so a later matching entry wins.
            if (element == fragment.presenter.convertApprenticeToString(value)) {
                fragment.apprenticeSpinner.setSelection(index)
            }
        }
    }
}
