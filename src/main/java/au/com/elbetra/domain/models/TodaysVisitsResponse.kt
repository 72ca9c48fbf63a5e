package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

/**
 * Today's attendance register of a site: the people who visited and each visit.
 */
class TodaysVisitsResponse(
    override val status: String,
    val visitors: List<Visitors>,
    val visits: List<Visits>,
    val has_active_site_induction_form: Boolean,
    val has_active_briefing: Boolean
) : ApiResponse(status)
