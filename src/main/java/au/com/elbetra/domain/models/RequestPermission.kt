package au.com.elbetra.domain.models

/**
 * The result of a runtime permission request, passed on from the activity.
 */
class RequestPermission(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray
)
