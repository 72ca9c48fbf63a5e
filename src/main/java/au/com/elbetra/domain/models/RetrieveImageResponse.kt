/*
 * Carries the access URL, content type, stored name and status for an image.
 */
package au.com.elbetra.domain.models

data class RetrieveImageResponse(
    val access_url: String,
    val content_type: String,
    val fs_name: String,
    val status: String
)
