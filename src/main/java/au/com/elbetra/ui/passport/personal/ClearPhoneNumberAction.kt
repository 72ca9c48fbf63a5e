/*
 * When invoked as a callback, sets the request's phone number to null.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.models.UserInfoUpdateRequest

class ClearPhoneNumberAction(private val user: UserInfoUpdateRequest) : () -> Unit {
    override fun invoke() {
        user.phone_number = null
    }
}
