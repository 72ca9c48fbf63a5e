package au.com.elbetra.domain.models

/**
 * The company part of a sign-on analytics event. custom_company_name is null when the server chose it.
 */
data class CompanySegmentProperties(
    val company_input_type: CompanyPropertyType,
    val custom_company_name: String?
)
