/*
 * Callbacks through which sign-on and sign-off results reach the worker details view.
 */
package au.com.elbetra.ui.attendanceregister.workerdetails

interface WorkerDetailsFragmentDisplay {

    fun signOnSuccessful()
    fun signOffSuccessful()
    fun signOnError()
    fun signOffError()

}
