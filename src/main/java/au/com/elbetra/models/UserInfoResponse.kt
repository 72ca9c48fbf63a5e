package au.com.elbetra.models

import au.com.elbetra.domain.models.User

/**
 * The user's profile and the call's status.
 */
class UserInfoResponse(
  val user: User,
  override val status: String,
) : ApiResponse(status)
