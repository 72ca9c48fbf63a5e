/*
 * Reads the status string of an ApiResponse to decide whether a call succeeded and to turn failure
 * codes into user-facing messages. isValidResponse accepts only the exact status "success".
 * getErrorMessage maps the known codes to fixed text and sends any other status to a generic retry
 * message.
 */
package au.com.elbetra.utilities

import au.com.elbetra.models.ApiResponse

/**
 * This object validates the network response
 */
object NetworkErrorValidator {

    /**
     * Matching is exact and case-sensitive, so "Success" or a value with extra spaces counts as a
     * failure.
     */
    fun isValidResponse(apiResponse: ApiResponse) : Boolean {
        return when(apiResponse.status) {
            "success" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Some branches return early and others give the value of the when expression; both paths
     * return the same text.
     */
    fun getErrorMessage(apiResponse: ApiResponse) : String {
        return when (apiResponse.status) {
            "credential_does_not_match_type" -> {
                return "Credential does not match type"
            }
            "bad_auth" -> {
                return "bad email verification token provided"
            }
            "unauthorised" -> {
                "unauthorised user info"
            }
            "unauthentic" -> {
                "unauthentic user info"
            }
            "bad_input" -> {
                return "bad user input"
            }
            "bad_email" -> {
                return "Bad email"
            }
            "already_registered" -> {
                return "Account is already registered with that email and a different password"
            }
            "no_passport" -> {
                return "No passport"
            }
            "bad_phone_number" -> {
                return "Please check your phone number carefully."
            }
            "rate_limited" -> {
                // Used when the server refuses further log-in or registration attempts for now.
                return "You have made too many log in or registration attempts, too quickly. Please contact ExampleCo if you require support."
            }
            "site_archived" -> {
                return "this site is archived"
            }
            "user_not_signed_on_to_briefings_site" -> {
                return "user not signed on to briefings site"
            }
            "start_date_before_today" -> {
                return "start date before today"
            }
            "end_date_before_start_date" -> {
                return "end date before start date"
            }
            "bad_password:" -> {
                return "Password must be 6 characters or more"
            }
            else -> {
                "An unexpected error occurred.\nPlease try again."
            }
        }
    }
}
