package au.com.elbetra.domain.utilities

import au.com.elbetra.domain.models.Credential
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object Validator {

    /**
     * True when the credential's expiry date ("yyyy-MM-dd") is a day before today, so a credential
     * expiring today still counts as valid. No date, or one that doesn't parse, is not expired.
     */
    fun validateExpiryCredential(credential: Credential?): Boolean {
        val expiryDate = credential?.expiry_date ?: return false
        return try {
            val expiry = SimpleDateFormat("yyyy-MM-dd").parse(expiryDate) ?: return false
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            expiry.before(today.time)
        } catch (e: ParseException) {
            false
        }
    }
}
