package au.com.elbetra.models

/**
 * As a data class, equals, hashCode and copy use status.
 */
data class UpdateInfoResponse(
  override var status: String,
) : ApiResponse(status)
