package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

/**
 * A locked enrolment or an empty company list means the company step is skipped at sign-on.
 */
class CompaniesForSiteResponse(
    val has_locked_enrolment_for_site: Boolean,
    val companies: List<Company>,
    override val status: String
) : ApiResponse(status)
