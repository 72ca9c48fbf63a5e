/*
 * Callbacks the menu screen implements to receive user data or network errors.
 */
package au.com.elbetra.ui.main.menu

import au.com.elbetra.domain.models.User

interface MenuFragmentDisplay{

    fun retrieveUserData(user: User)

    fun showNetworkErrors()
}
