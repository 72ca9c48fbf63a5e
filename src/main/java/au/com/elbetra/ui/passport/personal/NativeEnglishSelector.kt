/*
 * Moves the native English spinner to the row of the native_english_speaker array that equals the
 * presenter's text for the stored boolean. Only the boolean decides the match.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.R
import au.com.elbetra.domain.models.User

class NativeEnglishSelector(private val value: Boolean, private val fragment: PersonalFragment, private val user: User) : () -> Unit {
    override fun invoke() {
        val array = fragment.resources.getStringArray(R.array.native_english_speaker)

        for (index in array.indices) {
            val element = array[index]

            // If no entry matches, the selection is left unchanged. The loop does not break, so a
            // later matching entry overrides an earlier one.
            if (element == fragment.presenter.convertNativeEnglishToString(value)) {
                fragment.nativeEnglishSpeakerSpinner.setSelection(index)
            }
        }
    }
}
