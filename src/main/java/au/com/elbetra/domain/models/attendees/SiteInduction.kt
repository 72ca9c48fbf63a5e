package au.com.elbetra.domain.models.attendees

/**
 * An attendee's induction at the site. state is pending, rejected, required or acknowledged;
 * type is visitor, forced, user_form or forced_with_documents.
 */
data class SiteInduction(
    val id: Int?,
    val state: String?,
    val type: String?
)
