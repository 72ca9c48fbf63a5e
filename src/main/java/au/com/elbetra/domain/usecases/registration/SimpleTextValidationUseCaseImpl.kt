/*
 * Accepts a name only when every character is an ASCII letter, apostrophe, space or hyphen; an
 * empty string fails because + requires at least one.
 */
package au.com.elbetra.domain.usecases.registration

import kotlin.text.Regex

class SimpleTextValidationUseCaseImpl : SimpleTextValidationUseCase {
    override fun validateFirstName(firstName: String): Boolean {
        return Regex("[a-zA-Z' -]+").matches(firstName)
    }

    override fun validateLastName(lastName: String): Boolean {
        return Regex("[a-zA-Z' -]+").matches(lastName)
    }
}
