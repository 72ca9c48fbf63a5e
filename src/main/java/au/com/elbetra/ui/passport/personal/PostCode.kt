package au.com.elbetra.ui.passport.personal

/**
 * The post code sent when the field is left empty. post_code is serialised even when null, and
 * the server reads an explicit null as "cleared", so NULL carries null.
 */
enum class PostCode(val value: String?) {
    NULL(null)
}
