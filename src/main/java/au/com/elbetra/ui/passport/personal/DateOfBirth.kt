package au.com.elbetra.ui.passport.personal

/**
 * The date of birth sent when the field is left empty. date_of_birth is serialised even when
 * null, and the server reads an explicit null as "cleared", so NULL carries null.
 */
enum class DateOfBirth(val value: String?) {
    NULL(null)
}
