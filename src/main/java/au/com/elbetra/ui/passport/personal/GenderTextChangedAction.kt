/*
 * On each custom gender text change, this flags the session as editing personal info and asks the
 * presenter to show the save button.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.utilities.EditTextWatcher

class GenderTextChangedAction(private val listener: CustomGenderVisibilityAction) : EditTextWatcher.CallAction {
    override fun call() {
        listener.fragment.sessionManager.editingInPersonalInfoPassport = true
        listener.fragment.presenter.showSaveButton()
    }
}
