/*
 * Carries a status, passed to ApiResponse, plus an untyped user context map.
 */
package au.com.elbetra.domain.models.analytics

import au.com.elbetra.models.ApiResponse

data class UserContextAnalyticsResponse(
    override val status: String,
    val context: Map<String, Any>
): ApiResponse(status)
