/*
 * Tells a permit tab either to show a list of plain-text lines or to hide that text.
 */
package au.com.elbetra.domain.models

sealed class PermitTabsContentType {
    data class PlainText(val plainTextList: List<String>) : PermitTabsContentType()
    object HidePlainText : PermitTabsContentType()
}
