/*
 * Declares checks that first and last names contain only allowed characters.
 */
package au.com.elbetra.domain.usecases.registration

interface SimpleTextValidationUseCase {
    fun validateFirstName(firstName: String): Boolean
    fun validateLastName(lastName: String): Boolean
}
