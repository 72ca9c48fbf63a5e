/*
 * Applies the platform's phone number formatting to a field and fires a callback once after a
 * user-started edit. The callback is armed when a touch is released on the field while it lacks
 * focus, and it is disarmed after it fires.
 */
package au.com.elbetra.utilities

import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.MotionEvent
import android.widget.EditText

class PhoneNumberTextWatcher
constructor(private val phoneNumberEditText: EditText, private val callActionOnPhoneEditText: () -> Unit) : PhoneNumberFormattingTextWatcher() {

    private var isEditing = false

    private lateinit var textBeforeChange: String

    init {
        registerListener()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textBeforeChange = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val phoneNumberDigits = s.replace("\\s".toRegex(), "")

        // The callback fires only when count is above zero, meaning characters were inserted, so
        // pure deletions never fire it.
        if (isEditing && count > 0 && (phoneNumberDigits != textBeforeChange)) {
            callActionOnPhoneEditText.invoke()
            isEditing = false
        }
    }

    fun registerListener() {
        phoneNumberEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Arming only when the field lacks focus means later taps inside a field that is
                // already focused do not re-arm the callback.
                if (!v.hasFocus()) {
                    v.performClick()
                    isEditing = true
                }
            }
            false
        }
    }

}
