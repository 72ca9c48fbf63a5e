/*
 * Five data-less content kinds; each is a single object instance, so a when can match it without
 * an else branch.
 */
package au.com.elbetra.domain.models.state

sealed class PermitContentType {
    object PlainText : PermitContentType()
    object CheckBox : PermitContentType()
    object Photo : PermitContentType()
    object TextInput : PermitContentType()
    object EmptyType : PermitContentType()
}
