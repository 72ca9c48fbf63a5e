/*
 * Callbacks through which a connection details screen is told the outcome of presenter work.
 */
package au.com.elbetra.ui.passport.connections.connectiondetails

interface ConnectionDetailsDisplay {
    fun reloadData()
    fun showNetworkErrors()
    fun showDataErrors(message: String)
}
