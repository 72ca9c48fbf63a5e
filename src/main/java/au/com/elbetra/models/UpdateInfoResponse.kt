package au.com.elbetra.models

/**
 * As a data class, equals, hashCode and copy still use status, even though its field is transient.
 */
data class UpdateInfoResponse(
  @Transient override var status: String,
) : ApiResponse(status)
