package au.com.elbetra.models

import au.com.elbetra.domain.models.briefing.Briefing

/**
 * One page of a site's briefing history: data holds up to per_page briefings of total.
 */
class BriefingsResponse(
  val data: List<Briefing>,
  val total: Int,
  val per_page: Int,
  override val status: String,
) : ApiResponse(status)
