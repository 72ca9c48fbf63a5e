/*
 * When invoked as a callback, sets the request's post code to null.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.models.UserInfoUpdateRequest

class ClearPostCodeAction(private val user: UserInfoUpdateRequest) : () -> Unit {
    override fun invoke() {
        user.post_code = null
    }
}
