package au.com.elbetra.models

/**
 * Every response carries status; only "success" means the call worked.
 */
open class ApiResponse(
  open val status: String,
)
