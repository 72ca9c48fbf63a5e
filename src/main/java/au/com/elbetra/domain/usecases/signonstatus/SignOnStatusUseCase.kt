/*
 * Declares sign-on status checks, one by callback, one returning a Maybe.
 */
package au.com.elbetra.domain.usecases.signonstatus

import io.reactivex.Maybe

interface SignOnStatusUseCase {
    fun getUserStatusAsync(isUserSignedOnCallBack : (Boolean) -> Unit)
    fun checkForUserStatus(): Maybe<Map<String, Any>>

}
