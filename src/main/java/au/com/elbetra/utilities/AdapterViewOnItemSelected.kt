package au.com.elbetra.utilities

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

/**
 * Item-selected listener for a spinner that tells a pick made by the user from a selection made
 * in code (setSelection while a form is filled, or the first selection after layout, which the
 * spinner reports asynchronously). pickedAction runs only for a selection that follows a touch on
 * the spinner, once per touch, like EditTextWatcher does for text. selectedAction runs for every
 * selection and nothingSelectedAction when the selection is emptied.
 */
class AdapterViewOnItemSelected(
    adapterView: AdapterView<*>,
    private val selectedAction: () -> Unit,
    private val nothingSelectedAction: () -> Unit,
    private val pickedAction: () -> Unit
) : AdapterView.OnItemSelectedListener {

    private var isPicking = false

    constructor(adapterView: AdapterView<*>, pickedAction: () -> Unit) :
            this(adapterView, {}, {}, pickedAction)

    constructor(adapterView: AdapterView<*>, callAction: CallAction) :
            this(adapterView, { callAction.call() })

    init {
        adapterView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    isPicking = true
                }
                // false lets the spinner handle the touch itself and open its list.
                return false
            }
        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedAction()
        if (isPicking) {
            isPicking = false
            pickedAction()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        nothingSelectedAction()
    }

    interface CallAction {
        fun call()
    }
}
