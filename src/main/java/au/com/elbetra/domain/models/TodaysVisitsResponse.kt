package au.com.elbetra.domain.models

/**
 * Today's attendance register of a site: the people who visited and each visit.
 */
data class TodaysVisitsResponse(
    val status: String,
    val visitors: List<Visitors>,
    val visits: List<Visits>,
    val has_active_site_induction_form: Boolean,
    val has_active_briefing: Boolean
)
