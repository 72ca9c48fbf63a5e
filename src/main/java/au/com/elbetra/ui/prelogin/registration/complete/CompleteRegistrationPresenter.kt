package au.com.elbetra.ui.prelogin.registration.complete

/**
 * Presenter contract: inject supplies the display; checkIfUserHasPassport starts the check.
 */
interface CompleteRegistrationPresenter {
    fun checkIfUserHasPassport()
    fun inject(completeRegistrationDisplay: CompleteRegistrationDisplay)

}
