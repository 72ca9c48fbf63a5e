/*
 * Receives a validated phone number chosen for the user's own phone.
 */
package au.com.elbetra.utilities.phonepicker

import au.com.elbetra.domain.models.PhoneNumber

interface PhoneSelectedListener {
    fun phoneNumberValidated(phoneNumber: PhoneNumber?)
}
