/*
 * Declares passport sharing in three steps: check an address, wrap it in a request, then send that
 * request for a single response.
 */
package au.com.elbetra.domain.usecases.sharepassport

import au.com.elbetra.domain.models.SharePassportRequest
import au.com.elbetra.domain.models.SharePassportResponse

import io.reactivex.Single

interface SharePassportUseCase {
    fun isValidEmailAddress(email: String) : Boolean
    fun sharePassport(sharePassportRequest: SharePassportRequest): Single<SharePassportResponse>
    fun buildShareRequest(email: String): SharePassportRequest
}
