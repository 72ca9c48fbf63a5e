/*
 * Contract for a presenter that first receives its display, then starts passport creation.
 */
package au.com.elbetra.ui.passport.intro

interface IntroPassportPresenter {
    fun inject(introPassportDisplay: IntroPassportDisplay)
    fun updateUserInfo()
}
