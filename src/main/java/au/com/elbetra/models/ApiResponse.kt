package au.com.elbetra.models

/**
 * status sits in a transient backing field, so serializers honouring that modifier skip it.
 */
open class ApiResponse(
  @Transient open val status: String,
)
