/*
 * Callbacks the briefings presenter uses to show each save outcome.
 */
package au.com.elbetra.ui.documents.briefings

interface BriefingsActivityDisplay {
    fun showDataErrors(error: String)
    fun showProgressDialog()
    fun showCreateBriefingConfirmation()
    fun showNetworkError()

}
