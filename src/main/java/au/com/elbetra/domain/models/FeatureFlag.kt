/*
 * Pairs a feature flag name with its boolean on or off value.
 */
package au.com.elbetra.domain.models

data class FeatureFlag(
    val feature_flag_name : String,
    val value : Boolean
)
