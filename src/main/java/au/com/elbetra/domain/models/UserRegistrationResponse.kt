/*
 * Pairs an ApiResponse status with the registered user, which may be null, as a Parcelable.
 */
package au.com.elbetra.domain.models

import android.os.Parcelable
import au.com.elbetra.models.ApiResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserRegistrationResponse(override val status: String, val user: UserRegistration?) :
    ApiResponse(status), Parcelable
