package au.com.elbetra.domain.usecases.inductions

import au.com.elbetra.domain.models.Induction
import au.com.elbetra.domain.models.InductionResponse
import au.com.elbetra.models.Document

interface InductionsUseCase {

    /**
     * Runs formAvailable when the site has an induction form for the user, else noForm.
     */
    fun hasFormAvailable(inductionResponse: InductionResponse, formAvailable: () -> Unit, noForm: () -> Unit)

    /**
     * The documents row of an induction. notifierCallback runs when the induction needs the
     * user's attention (required or rejected).
     */
    fun buildInductionDocument(induction: Induction, notifierCallback: () -> Unit): Document

    fun buildEmptyInductionDocument(): Document
}
