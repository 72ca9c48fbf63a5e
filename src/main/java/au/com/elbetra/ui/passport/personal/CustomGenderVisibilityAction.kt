/*
 * When its spinner item is chosen, this shows the custom gender field and attaches a watcher whose
 * text changes mark personal info as being edited.
 */
package au.com.elbetra.ui.passport.personal

import android.view.View

import au.com.elbetra.utilities.AdapterViewOnItemSelected
import au.com.elbetra.utilities.EditTextWatcher

class CustomGenderVisibilityAction(val fragment: PersonalFragment) :
    AdapterViewOnItemSelected.CallAction {
    private var textWatcher: EditTextWatcher? = null

    override fun call() {
        fragment.customGender.visibility = View.VISIBLE
        // Removing the previous watcher first stops repeated selections from stacking listeners on
        // the same field.
        textWatcher?.let { fragment.customGender.removeTextChangedListener(it) }
        textWatcher = EditTextWatcher(
            fragment.customGender,
            GenderTextChangedAction(this)
        )
        fragment.customGender.addTextChangedListener(textWatcher)
    }
}
