package au.com.elbetra.domain.models

/**
 * The feature flags of the company that owns a site.
 */
data class CompanyFeatureFlagResponse(
    val status: String,
    val owner_company_feature_flags: List<FeatureFlag>
)
