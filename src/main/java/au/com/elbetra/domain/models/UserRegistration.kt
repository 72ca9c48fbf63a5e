/*
 * Pairs a registered user's id with its auth token as a Parcelable.
 */
package au.com.elbetra.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserRegistration(
    val id: Int,
    val auth_token: String
)
	: Parcelable
