package au.com.elbetra.domain.models.attendees

import android.os.Parcelable
import au.com.elbetra.domain.models.Company
import kotlinx.parcelize.Parcelize

// Parcelize writes the company inline through Company.CREATOR rather than as a tagged parcelable.
@Parcelize
data class Attendance(
        val id: Int,
        val signon_at: String,
        val signoff_at: String?,
        val signon_channel: String,
        val company: Company,
        val briefing_status: String
) : Parcelable
