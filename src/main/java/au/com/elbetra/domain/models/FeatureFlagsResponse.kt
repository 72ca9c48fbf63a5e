/*
 * Response carrying the status string and the user's list of feature flags.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class FeatureFlagsResponse (
    override val status: String,
    val user_feature_flags: List<FeatureFlag>
): ApiResponse(status)
