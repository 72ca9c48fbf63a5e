/*
 * Declares storing the company name for the user passport flow.
 */
package au.com.elbetra.domain.usecases.passport

interface ShowUserPassportUseCase {

    fun saveCompanyName(companyName: String)
}
