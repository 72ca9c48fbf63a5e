/*
 * Turns induction data into rows for the documents list. It also decides whether an induction form
 * can be opened and flags inductions that need the user's attention. Builds rows with the document
 * builder, using docType "Induction" for a real induction and "empty_induction" for the
 * placeholder row.
 */
package au.com.elbetra.domain.usecases.inductions

import au.com.elbetra.domain.models.Induction
import au.com.elbetra.domain.models.InductionResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.models.Document
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.document

class InductionUseCaseImpl(
    private val repository: DataRepository,
    private val sessionManager: SessionManager
) : InductionsUseCase {

    override fun hasFormAvailable(inductionResponse: InductionResponse, formAvailable: () -> Unit, noForm: () -> Unit) {
        // A missing flag counts as no form.
        if (inductionResponse.form_available == true) formAvailable() else noForm()
    }

    override fun buildInductionDocument(induction: Induction, notifierCallback: () -> Unit): Document = document {
        // An induction with no state, or a state without as_string, is treated as required.
        state = induction.state?.as_string ?: "required"
        // Only required and rejected trigger the callback; pending and acknowledged do not.
        if (state == "required" || state == "rejected") {
            notifierCallback.invoke()
        }
        docType = "Induction"
    }

    override fun buildEmptyInductionDocument(): Document = document {
        // Only the docType is set, and state is left untouched for this placeholder row.
        docType = "empty_induction"
    }
}
