/*
 * When invoked as a callback, sets the request's date of birth to null.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.models.UserInfoUpdateRequest

class ClearDateOfBirthAction(private val user: UserInfoUpdateRequest) : () -> Unit {
    override fun invoke() {
        user.date_of_birth = null
    }
}
