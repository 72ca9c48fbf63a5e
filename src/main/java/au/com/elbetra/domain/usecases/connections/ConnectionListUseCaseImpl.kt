/*
 * Loads the current user's enrolments through DataRepository with a bearer token, keeps only
 * visible ones with automatic attendance on, and formats each enrolment's last sign-on as day,
 * month and year in its site's time zone. The date is converted through text, so the day shown is
 * the day at the site rather than on the device.
 */
package au.com.elbetra.domain.usecases.connections

import au.com.elbetra.domain.models.Enrolment
import au.com.elbetra.domain.models.EnrolmentResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.ConnectionListBaseUseCase
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

class ConnectionListUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val userService: UserService,
    private val sessionManager: SessionManager
    ) : ConnectionListBaseUseCase<EnrolmentResponse>(), ConnectionListUseCase {

    override fun buildGetEnrollmentsAsyncCall(): Single<EnrolmentResponse> {
        return repository.getEnrolments(
            userId = userService.currentUserId.toString(),
            token = "bearer ${sessionManager.token}"
        )
    }

    override fun filterEnrolments(enrolments: List<Enrolment>): List<Enrolment> {
        return enrolments.filter {
            it.is_automatic_attendance_enabled && !it.is_hidden
        }
    }

    override fun convertTimeZoneDate(enrolment: Enrolment): String {
        // No locale is given, so the month abbreviation follows the device's default language.
        return SimpleDateFormat("dd MMM yyyy").format(setTimeZoneDate(enrolment))
    }

    private fun setTimeZoneDate(enrolment: Enrolment): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The last sign-on is formatted in the site zone, without an offset, and then parsed back
        // in the device zone so the site's wall-clock time is kept.
        if (!enrolment.site.timezone.isNullOrBlank()) {

            // format in site time zone
            sdf.timeZone = TimeZone.getTimeZone(enrolment.site.timezone)
        }
        // Example: a sign-on at 23:30 UTC with a site zone of UTC+10 becomes 09:30 on the
        // following day as text.
        val dateInString = sdf.format(enrolment.utc_last_signon_at)
        sdf.timeZone = TimeZone.getDefault()
        // Parsing in the device zone keeps that 09:30 wall time on the following day, so the later
        // format shows the site's date; milliseconds are dropped.
        return sdf.parse(dateInString)
    }
}
