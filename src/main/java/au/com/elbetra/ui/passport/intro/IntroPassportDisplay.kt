/*
 * Callbacks a passport-creation screen offers its presenter for progress, errors and navigation.
 */
package au.com.elbetra.ui.passport.intro

interface IntroPassportDisplay {

    fun showNetworkError()
    fun showDateError(message: String)
    fun navigateToMainActivityOrSignedActivity()
    fun showProgressView()
    fun removeProgressView()
}
