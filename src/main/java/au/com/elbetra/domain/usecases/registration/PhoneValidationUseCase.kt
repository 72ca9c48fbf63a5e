/*
 * Declares phone checks: a remote validation by country code and raw number, local format and
 * length tests, and helpers that read a response's status.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.models.ApiResponse

import io.reactivex.Single

interface PhoneValidationUseCase {
    fun validatePhoneNumber(alpha2: String, raw: String): Single<ApiResponse>
    fun validatePhoneFormat(number: String): Boolean
    fun validatePhoneLength(number: String): Boolean
    fun getErrorMessage(apiResponse: ApiResponse): String
    fun isValidResponse(apiResponse: ApiResponse): Boolean
}
