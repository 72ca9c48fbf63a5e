/*
 * Builder-style helpers that create a new Properties, Document or UpdatePermitInfoRequest with its
 * no-argument constructor, run the block on it and return the configured object.
 */
package au.com.elbetra.utilities

import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import au.com.elbetra.models.Document
import com.segment.analytics.Properties

inline fun properties(block: Properties.() -> Unit): Properties = Properties().apply(block)

inline fun document(block: Document.() -> Unit): Document = Document().apply(block)

inline fun updatePermitInfoRequest(block: UpdatePermitInfoRequest.() -> Unit): UpdatePermitInfoRequest = UpdatePermitInfoRequest().apply(block)
