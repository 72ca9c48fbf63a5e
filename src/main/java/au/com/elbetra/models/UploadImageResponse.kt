package au.com.elbetra.models

/**
 * The key under which the server stored an uploaded file.
 */
class UploadImageResponse(
  val access_key: String,
  override val status: String,
) : ApiResponse(status)
