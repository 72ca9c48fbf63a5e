/*
 * Watches an EditText and turns text changes into callbacks once the user has touched the field. A
 * touch-down sets an editing flag. The next change that differs from the text captured in
 * beforeTextChanged fires the CallAction once and clears the flag. An AddAction instead fires with
 * the new text on every differing change while the field has focus. Each constructor focuses the
 * field and installs the touch listener, but the caller must still add this watcher to the
 * EditText.
 */
package au.com.elbetra.utilities

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class EditTextWatcher : TextWatcher {

    private var callAction: CallAction? = null
    private var addAction: AddAction? = null
    private var isEditing = false
    private var showNotProvided: CallAction? = null
    private var clearActions: CallAction? = null
    /**
     * Set in beforeTextChanged and read in onTextChanged, which the platform calls after it for
     * the same edit.
     */
    private lateinit var textBeforeChange: String

    private var editText: EditText? = null


    constructor(editText: EditText, callAction: CallAction?) {
        this.callAction = callAction
        this.editText = editText
        this.editText!!.requestFocus()
        registerListener()
    }

    constructor(editText: EditText, addAction: AddAction?) {
        this.addAction = addAction
        this.editText = editText
        this.editText!!.requestFocus()
        registerListener()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        textBeforeChange = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only a real change after a touch counts here, so a text change made by code before any
        // touch does not fire the action.
        if (callAction != null && isEditing && (s.toString() != textBeforeChange)) {
            callAction!!.call()
            isEditing = false
        }

        if (s.toString().isEmpty() && showNotProvided != null) {
            showNotProvided!!.call()
        }

        if (s.toString().isNotEmpty() && showNotProvided != null && clearActions != null) {
            clearActions!!.call()
        }

        if (addAction != null && editText!!.hasFocus()) {
            if (s.toString() != textBeforeChange) {
                addAction!!.call(s.toString())
            }
        }
    }

    fun registerListener() {
        editText?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.performClick()
                        isEditing = true
                    }
                }
                // Returning false leaves the touch to the EditText's normal handling, such as
                // placing the cursor.
                return false
            }
        })
    }

    override fun afterTextChanged(s: Editable) {}

    interface CallAction {
        fun call()
    }

    fun interface AddAction {
        fun call(text: String?)
    }
}
