/*
 * Declares the registration step that picks a user's next screen and decides whether a passport
 * button shows.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.models.ViewSelector

import io.reactivex.Single

interface CompleteRegistrationUseCase {
    fun validateFirstTimeUser(): Single<ViewSelector>
    fun validateIfShowPassportButton(viewSelector: ViewSelector): Boolean
}
