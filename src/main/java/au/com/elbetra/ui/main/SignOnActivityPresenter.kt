/*
 * Contract for the sign-on screen's presenter: it receives its view through inject, then handles
 * notification badges, location permission, push-token registration, sign-on status checks and
 * passport fragment choice.
 */
package au.com.elbetra.ui.main

import androidx.fragment.app.Fragment

interface SignOnActivityPresenter {

    fun inject(signOnActivityView: SignOnActivityView)

    fun registerNotificationListener()

    fun isLocationPermissionGranted():Boolean

    fun registerFirebaseIdToken()

    fun checkForSignedStatus()

    fun fragmentPassportSelector(
        callback: (Fragment) -> Unit,
        userHasPassportCallback: () -> Unit
    )
}
