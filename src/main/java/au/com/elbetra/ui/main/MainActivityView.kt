/*
 * Callbacks that the main activity exposes to its presenter: navigation to the signed-on screen,
 * error and progress display, the company enrolment lock check and the passport notification
 * count.
 */
package au.com.elbetra.ui.main

import android.location.Location

interface MainActivityView {
    fun navigateToSignedActivity()
    fun showDataError(message:String)
    fun showInternetError()
    fun showProgressView(text:String)
    fun checkIfUserHasCompanyEnrolmentLocked(hasEnrolmentLocked: Boolean, currentLocation: Location?)
    fun updateNotificationValueForPassport(count: Int?)
}
