/*
 * Receives a validated phone number chosen for a primary or secondary contact.
 */
package au.com.elbetra.utilities.phonepicker

import au.com.elbetra.domain.models.PhoneNumber

interface PhoneContactSelectedListener {
    fun phoneNumberValidated(phoneNumber: PhoneNumber?)
}
