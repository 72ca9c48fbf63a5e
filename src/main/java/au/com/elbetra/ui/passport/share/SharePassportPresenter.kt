/*
 * Presenter contract: bind the display, validate an email, build a share request from it and send
 * that request.
 */
package au.com.elbetra.ui.passport.share

import au.com.elbetra.domain.models.SharePassportRequest

interface SharePassportPresenter {
    fun inject(sharePassportDisplay: SharePassportDisplay)

    fun validateEmail(email: String): Boolean

    fun sharePassport(sharePassportRequest: SharePassportRequest)

    fun buildRequest(email: String): SharePassportRequest
}
