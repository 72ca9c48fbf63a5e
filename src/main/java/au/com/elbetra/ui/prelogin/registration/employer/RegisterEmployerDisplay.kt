/*
 * Screen callbacks for the employer step: the network error alert and the employer suggestion
 * list.
 */
package au.com.elbetra.ui.prelogin.registration.employer

interface RegisterEmployerDisplay {
    fun showNetworkErrors()

    fun showListOfCompanies(companies: List<String>)
}
