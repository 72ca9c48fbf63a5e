/*
 * Callback that passes an implementer the position of a selected passport-menu tab.
 */
package au.com.elbetra.ui.passport.listeners

interface PassportTabMenuListener {
    fun passportMenuTabSelected(position: Int)
}
