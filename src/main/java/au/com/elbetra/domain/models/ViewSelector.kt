/*
 * Offers a closed set of view choices, so a when-expression over them can be exhaustive.
 */
package au.com.elbetra.domain.models

sealed class ViewSelector {
    object CredentialsFragmentCreator : ViewSelector()
    object PassportFragmentCreator : ViewSelector()
    object IntroPassportFragmentCreator: ViewSelector()
}
