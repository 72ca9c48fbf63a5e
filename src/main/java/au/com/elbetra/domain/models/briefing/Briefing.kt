package au.com.elbetra.domain.models.briefing

import java.util.Date

/**
 * Only end_date and content_text may be null; every other field must be supplied when a Briefing
 * is constructed.
 */
data class Briefing(
    val id: Int,                      // ID of the briefing
    val number: Int,                  // Briefing number
    val start_date: Date,             // Start date of the briefing
    val end_date: Date?,              // End date of the briefing (nullable)
    val current_status: String,       // Current status of the briefing
    val acknowledgement_count: Int,   // Number of acknowledgements
    val seen_count: Int,              // Number of times seen
    val type: String,                 // Type of briefing
    val content: String,              // Content of the briefing
    val content_text: String?,        // Optional text of the briefing content
    val should_show_set_by_user: Boolean // Whether the user who set the briefing should be shown
)
