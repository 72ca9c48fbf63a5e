/*
 * Reports an EditText's changes through three callbacks chosen by focus, real change and
 * emptiness.
 */
package au.com.elbetra.utilities

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CustomEditTextWatcher(
    private val editText: EditText,
    private val updateFlags: () -> Unit,
    private val showNotProvided: () -> Unit,
    private val clearActions: () -> Unit,
) : TextWatcher {
    private lateinit var textBeforeChange: String

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textBeforeChange = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Requiring focus and a real difference means text set while unfocused, or an edit leaving
        // the text the same, skips updateFlags.
        if (s != null && editText.hasFocus() && s.toString() != textBeforeChange) {
            updateFlags()
        }
        // These two run on every change, focused or not.
        if (s.toString().isEmpty()) showNotProvided()
        if (s.toString().isNotEmpty()) clearActions()
    }

    override fun afterTextChanged(s: Editable?) {
        // Not implemented
    }
}
