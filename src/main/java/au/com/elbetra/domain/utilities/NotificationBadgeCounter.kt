/*
 * Computes badge counts from a user's profile and from credential and enrolment lists. Each method
 * tallies missing or flagged items and returns a count from 0 upward. They share no state, so the
 * methods can be called in any order.
 */
package au.com.elbetra.domain.utilities

import android.text.TextUtils
import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.models.Enrolment
import au.com.elbetra.domain.models.User

object NotificationBadgeCounter {

    /*
        Method to return the necessary required personal info badge count
    */
    fun notifierNumberForPersonalInfo(user: User): Int {
        // Counts which of six profile fields are null or empty, giving 0 to 6; a fully filled
        // profile gives 0.
        var count = 0
        if (user.first_name == null || TextUtils.isEmpty(
                user.first_name
            )
        ) {
            count++
        }
        if (user.last_name == null || TextUtils.isEmpty(
                user.last_name
            )
        ) {
            count++
        }
        if (user.company_name == null || TextUtils.isEmpty(
                user.company_name
            )
        ) {
            count++
        }
        if (user.trade == null || TextUtils.isEmpty(user.trade)) {
            count++
        }
        if (user.email == null || TextUtils.isEmpty(user.email)) {
            count++
        }
        // Phone is counted as missing when the phone_number object is absent or its number is
        // empty.
        if (user.phone_number == null || TextUtils.isEmpty(
                user.phone_number?.number
            )
        ) {
            count++
        }
        return count
    }

    /*
        Method to return the necessary required emergency info badge count
    */
    fun notifierNumberForEmergencyInfo(user: User): Int {
        var count = 0
        // A null primary_contact counts for both name and number, so the result is 2 when no
        // contact exists at all.
        if (user.primary_contact == null || TextUtils.isEmpty(user.primary_contact?.name)) {
            count++
        }
        if (user.primary_contact == null || TextUtils.isEmpty(
                user.primary_contact?.phone_number?.number
            )
        ) {
            count++
        }
        return count
    }

    /*
        Method to return the expired credential badge count
    */
    fun notifierNumberForCredential(credentials: List<Credential>): Int {
        var count = 0
        for (credential in credentials) {
            // Credentials without an expiry date are never counted; the rest are counted when
            // Validator.validateExpiryCredential returns true.
            if (credential.expiry_date != null) {
                val isExpired = Validator.validateExpiryCredential(credential)
                if (isExpired) {
                    count++
                }
            }
        }
        return count
    }

    /*
        Method to return the pending connections badge count
    */
    fun notifierNumberForConnections(enrolmentList: List<Enrolment>): Int {
        var count = 0
        for (enrolment in enrolmentList) {
            // This is also true when site_induction itself is null, and the match against
            // "pending" is case-sensitive.
            if (enrolment.site_induction?.state == null || enrolment.site_induction?.state == "pending") {
                count++
            }
        }
        return count
    }
}
