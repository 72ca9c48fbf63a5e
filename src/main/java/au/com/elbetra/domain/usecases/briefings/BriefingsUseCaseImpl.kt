/*
 * Fills in the briefing network calls of BriefingBaseUseCase by passing the session's site id and
 * a bearer token from SessionManager to DataRepository, and adds helpers for paging and display.
 * The list call reads its offset from the repository. saveNewOffSetForBriefings writes the next
 * offset back after each page, so it has to run between list calls, and clearOffSetValue resets
 * paging. The acknowledge, seen and content calls read fields that their setters must fill first.
 */
package au.com.elbetra.domain.usecases.briefings

import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.domain.models.briefing.BriefingWorkerResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.BriefingBaseUseCase
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.BriefingsResponse
import au.com.elbetra.models.Document
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.document

import io.reactivex.Single

import javax.inject.Inject

class BriefingsUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager
) : BriefingBaseUseCase<BriefingsResponse, BriefingWorkerResponse, ApiResponse, ApiResponse, ApiResponse>(),
    BriefingsUseCase {
    /**
     * Each lateinit field is read only by its own build call; calling that build before the
     * matching setter throws UninitializedPropertyAccessException.
     */
    private lateinit var ackBriefing: WorkerBriefing
    private lateinit var content: String
    private lateinit var seenBriefing: WorkerBriefing

    fun setAcknowledgeBriefing(briefing: WorkerBriefing) {
        this.ackBriefing = briefing
    }

    fun setSeenBriefing(briefing: WorkerBriefing) {
        this.seenBriefing = briefing
    }

    fun setContent(content: String) {
        this.content = content
    }

    /**
     * Asks for pages of 10 briefings, starting at the offset the repository holds as last saved by
     * saveNewOffSetForBriefings.
     */
    override fun buildGetListOfBriefingsAsyncCall(): Single<BriefingsResponse> {
        return repository.getListOfBriefings(
            siteId = sessionManager.siteId.toString(),
            limit = "10",
            offSet = repository.getOffsetValue(),
            bearerToken = "bearer ${sessionManager.token}"
        )
    }

    override fun buildGetActiveBriefingsAsyncCall(): Single<BriefingWorkerResponse> {
        return repository.getActiveBriefings(
            siteId = sessionManager.siteId.toString(),
            authHeader = "bearer ${sessionManager.token}"
        )
    }

    override fun buildAcknowledgeBriefingAsyncCall(): Single<ApiResponse> {
        return repository.acknowledgeBriefings(
            briefingId = ackBriefing.id.toString(),
            authHeader = "bearer ${sessionManager.token}"
        )
    }

    override fun buildUpdateBriefingContentAsyncCall(): Single<ApiResponse> {
        return repository.updateBriefingContent(
            siteId = sessionManager.siteId.toString(),
            authHeader = "bearer ${sessionManager.token}", briefingContent = content
        )
    }

    override fun buildSeenBriefingAsyncCall(): Single<ApiResponse> {
        return repository.seenBriefing(
            briefingId = seenBriefing.id.toString(),
            authHeader = "bearer ${sessionManager.token}"
        )
    }


    /**
     * The offset is stored as a string. When the total is below the page size, total / per_page is
     * stored, so total 7 with per_page 10 stores 7 / 10. Otherwise the saved offset advances by
     * per_page, so an offset of 10 with per_page 10 stores "20".
     */
    override fun saveNewOffSetForBriefings(briefingsResponse: BriefingsResponse) {
        val totalEnrolment = briefingsResponse.total
        val perPage = briefingsResponse.per_page

        // In the else branch a stored offset whose text is not a whole number counts as 0, so with
        // per_page 10 the next saved value is "10".
        if (totalEnrolment < perPage)
            repository.saveOffsetForBriefings((totalEnrolment / perPage).toString())
        else
            repository.saveOffsetForBriefings(
                ((repository.getOffsetValue().toString().toIntOrNull() ?: 0) + perPage).toString()
            )
    }

    override fun briefingNeedsAcknowledgement(briefing: WorkerBriefing): Boolean {
        return briefing.needs_acknowledgement
    }

    override fun clearOffSetValue() {
        repository.clearOffsetValue()
    }

    override fun isRichText(briefing: WorkerBriefing): Boolean {
        // Only the exact lowercase type "rich" counts; any other value, including other casing,
        // returns false.
        return briefing.type == "rich"
    }

    override fun buildEmptyBriefingDocument(): Document = document {
        docType = "empty_briefing"
    }

    /**
     * Builds a new map on each call, holding only the Authorization header with the current
     * session token.
     */
    override fun getHeader() = mutableMapOf("Authorization" to "bearer ${sessionManager.token}")

    override fun buildBriefingDocument(
        workerBriefing: WorkerBriefing,
        notifierCallback: () -> Unit,
        listener: (briefing: WorkerBriefing) -> Unit
    ) = Document().apply {
            subtype = "Daily"
            // notifierCallback runs only for briefings that need acknowledgement, and it runs
            // while the document is being built, before listener.
            state = if (workerBriefing.needs_acknowledgement) {
                notifierCallback.invoke()
                "unacknowledged"
            } else {
                "acknowledged"
            }
            docType = "Briefing"
        }.also {
            // listener receives the briefing for every document built, after its fields are set.
            listener(workerBriefing)
        }

    /**
     * The query asks for the editor in read-only mode.
     */
    override fun getQuillUrl() = "https://app.quill-host.example/mobile/api/v2/quill_editor?readonly=true"

}
