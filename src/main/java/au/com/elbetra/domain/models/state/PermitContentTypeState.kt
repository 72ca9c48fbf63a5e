/*
 * Three data-less display states; a when over them can be exhaustive without an else branch.
 */
package au.com.elbetra.domain.models.state

sealed class PermitContentTypeState {
    object Readable : PermitContentTypeState()
    object ReadableAndEditable : PermitContentTypeState()
    object GreyedOut : PermitContentTypeState()
}
