package au.com.elbetra.utilities

/**
 * This wraps all the feature flags required for the app
 */
data class FeatureFlagsManager(
    var hasUserPassportEnable: Boolean = false,
    var hasUserPassportShareEnable: Boolean = false)
