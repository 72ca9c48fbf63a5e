package au.com.elbetra.models

import au.com.elbetra.domain.models.User

/**
 * Only user is held in a non-transient field; status stays transient like the base property.
 */
class UserInfoResponse(
  val user: User,
  @Transient override val status: String,
) : ApiResponse(status)
