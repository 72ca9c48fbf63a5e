package au.com.elbetra.utilities

import android.text.Editable
import android.text.TextWatcher

/**
 * Runs textChangedAction after every change of the text. Unlike EditTextWatcher it needs neither a
 * touch nor focus, because a picker field gets its text from code (the date picker's callback).
 */
class EditTextWatcherNoFocusForPickers(private val textChangedAction: () -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        textChangedAction()
    }
}
