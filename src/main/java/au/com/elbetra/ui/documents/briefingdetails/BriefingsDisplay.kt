/*
 * Screen operations the presenter calls to change the briefing view. The rich-text call receives a
 * URL and a map of headers.
 */
package au.com.elbetra.ui.documents.briefingdetails

interface BriefingsDisplay {
    fun showDataWithPlainText()
    fun hideSignature()
    fun showSignature()
    fun showDataWithRichText(url: String, header: Map<String, String>)
    fun showNetworkError()
    fun showDataErrors(error: String)
    fun showAcknowledgeButton()
    fun hideAcknowledgeButton()
    fun showProgressLayout()
    fun hideProgressLayout()
}
