package au.com.elbetra.utilities

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * Confirmation dialog that reports a positive click to its host, which must implement
 * ConfirmationDialogListener.
 */
class ConfirmationDialogFragment : DialogFragment() {

    /**
     * Assigned from the context on every attach, so it always refers to the current host.
     */
    internal lateinit var mListener: ConfirmationDialogListener

    interface ConfirmationDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment?)
    }

    // Override the Fragment.onAttach() method to instantiate the ConfirmationDialogListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the ConfirmationDialogListener so we can send events to the host
            mListener = context as ConfirmationDialogListener

        } catch (e: Exception) {
            // The context doesn't implement the interface, throw exception
            throw ClassCastException("${context} must implement ConfirmationDialogListener")
        }
    }
}
