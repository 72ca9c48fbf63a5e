/*
 * Callback that hands an implementer a User to show, which may be null.
 */
package au.com.elbetra.ui.passport.personal

import au.com.elbetra.domain.models.User

interface PersonalDataListener {
    fun showData(user: User?)
}
