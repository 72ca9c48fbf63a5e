/*
 * Loads the worker's active documents, turns them into UI states, and relays document badge counts
 * between two event buses. Items from documentsUseCase arrive as one mixed stream: an induction
 * response is saved through the repository and remembered, and the briefing response that follows
 * is paired with it in a Success or NoData state. Every state goes through the single uiState
 * field, whose callback from observeStates passes it on to documentsDisplay or to the activity
 * bus. registerNotificationListener clears every disposable, including the callback that removes
 * the state listener, so call it before observeStates, and call inject before any state is set.
 */
package au.com.elbetra.ui.main.documents

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import au.com.elbetra.domain.models.FeatureFlagsResponse
import au.com.elbetra.domain.models.Induction
import au.com.elbetra.domain.models.InductionResponse
import au.com.elbetra.domain.models.State
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.domain.models.briefing.BriefingWorkerResponse
import au.com.elbetra.domain.models.state.DocumentsFragmentState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase
import au.com.elbetra.domain.usecases.documents.DocumentsUseCase
import au.com.elbetra.domain.usecases.featureflag.FeatureFlagsUseCase
import au.com.elbetra.domain.usecases.inductions.InductionsUseCase
import au.com.elbetra.domain.usecases.permits.PermitsUseCase
import au.com.elbetra.events.RxBusPassport
import au.com.elbetra.events.RxBusSigOnActivity
import au.com.elbetra.models.BadgeNotification
import au.com.elbetra.models.Document
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.document
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber

import javax.inject.Inject

class DocumentsFragmentPresenter @Inject constructor(private val rxBusPassport : RxBusPassport,
                                                     private val rxBusSigOnActivity: RxBusSigOnActivity,
                                                     internal val inductionsUseCase: InductionsUseCase,
                                                     private val documentsUseCase: DocumentsUseCase,
                                                     private val permitsUseCase: PermitsUseCase,
                                                     internal val repository: DataRepository,
                                                     internal val logger: Logger,
                                                     private val featureFlagsUseCase: FeatureFlagsUseCase,
                                                     internal val sessionManager: SessionManager,
                                                     internal val userService: UserService,
                                                     private val briefingsUseCase: BriefingsUseCase,
) : BasePresenter() {
    /**
     * Raised by addNotificationNumber, overwritten by matching bus messages, and reset to zero
     * once updateBadgeNotificationNumber publishes it.
     */
    private var notificationBadgeCounter = 0
    /**
     * Holds the bus subscription and the action that removes the state callback; clear() ends
     * both, and after onCleared calls dispose() any disposable added later is disposed right away.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * ObservableField only notifies when set() receives a value that is not equal to the current
     * one, so setting an equal state again fires no callback.
     */
    internal val uiState = ObservableField<DocumentsFragmentState>()
    /**
     * Read by the state callback, so a state that arrives before inject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentsDisplay: DocumentsDisplay

    fun inject(documentsDisplay: DocumentsDisplay) {
        this.documentsDisplay = documentsDisplay
    }

    /**
     * Increment and return notification count
     */
    fun addNotificationNumber(): Int {
        // Starting from 0, three calls return 1, 2 and 3.
        notificationBadgeCounter += 1
        return notificationBadgeCounter
    }

    /**
     * Publish notification badge number
     */
    fun updateBadgeNotificationNumber() {
        // The message takes the current count before the reset below, so a count of 3 is sent as 3
        // and the counter then returns to 0.
        rxBusPassport.send(
            BadgeNotification(
                notificationBadgeCounter,
                "documents_signed_main_tab_notification"
            )
        )
        notificationBadgeCounter = 0
    }

    /**
     * Subscribe to get notification on tab
     */
    fun registerNotificationListener() {
        // A recreated view registers again; the earlier bus subscription and state callback are
        // ended first.
        disposables.clear()
        // Messages whose notifier does not match, ignoring case, are dropped without touching the
        // counter or the state.
        disposables.add(
            rxBusPassport
                .toObservable()
                .subscribe { data: BadgeNotification ->
                    if (data.notifier.equals(
                            "documents_signed_main_tab_notification",
                            ignoreCase = true
                        )
                    ) {
                        // The incoming number replaces the local count, so the next
                        // addNotificationNumber continues from it.
                        notificationBadgeCounter = data.badgeNumber
                        uiState.set(
                            DocumentsFragmentState.UpdateNotificationBadge(
                                notificationBadgeCounter,
                                data.notifier
                            )
                        )
                    }
                }
        )
    }

    /**
     * Fetch documents
     */
    fun getActiveDocuments() {
        // Filled by an induction item and read when the briefing item arrives; if the briefing
        // comes first, or the induction response is invalid, the state carries this empty default.
        var activeInduction = InductionResponse()
        documentsUseCase.getActiveDocumentsAsync(object : DisposableSubscriber<Any?>() {
            override fun onNext(data: Any?) {
                // A Boolean true and items of any other type are ignored; only false becomes an
                // Error state.
                when (data) {
                    is Boolean -> { if (!data) { uiState.set(DocumentsFragmentState.Error) } }
                    is InductionResponse -> {
                        if (NetworkErrorValidator.isValidResponse(data)) {
                            // The first lambda stores the induction for the current user and site,
                            // and the second deletes the stored induction for the site.
                            inductionsUseCase.hasFormAvailable(data, {
                                // A null state is passed on as null for both the state text and
                                // the set-at value.
                                if (data.induction != null) {
                                    // Store the form
                                    data.induction?.let { induction ->
                                        repository.saveInduction(
                                            induction.id,
                                            userService.currentUserId,
                                            sessionManager.siteId,
                                            induction.type,
                                            induction.state?.as_string,
                                            induction.state?.set_at
                                        )
                                    }
                                    activeInduction = data
                                } else {
                                    // With no induction, a row with null id, type and state is
                                    // still saved for this user and site.
                                    repository.saveInduction(
                                        null,
                                        userService.currentUserId,
                                        sessionManager.siteId,
                                        null,
                                        null,
                                        null
                                    )
                                    activeInduction = data
                                    // A placeholder with a "required" state replaces the missing
                                    // induction, so a later Success state carries a non-null
                                    // induction for the display.
                                    activeInduction.induction = buildInduction()
                                }
                            }, {
                                repository.deleteInduction(sessionManager.siteId)
                            })
                        } else {
                            // An invalid response is only logged, and activeInduction keeps its
                            // previous value.
                            logger.w(
                                javaClass.name,
                                null,
                                mapOf("getActiveDocuments" to toJson(data))
                            )
                        }
                    }

                    is BriefingWorkerResponse -> {
                        if (NetworkErrorValidator.isValidResponse(data)) {
                            // The briefing is paired with whichever induction was remembered
                            // before it arrived.
                            uiState.set(DocumentsFragmentState.Success(data, activeInduction))
                        } else {
                            uiState.set(DocumentsFragmentState.NoData(data, activeInduction))
                            logger.w(
                                javaClass.name,
                                null,
                                mapOf("getActiveDocuments" to toJson(data))
                            )
                        }
                    }
                }
            }

            // After onError the subscriber gets no more items, so only a new getActiveDocuments
            // call can load again.
            override fun onError(error: Throwable?) {
                uiState.set(DocumentsFragmentState.Error)
                logger.e(javaClass.name, error, mapOf("getActiveDocuments" to error?.message))
            }

            override fun onComplete() {}

        })
    }

    /**
     * Observe each events of the class
     */
    fun observeStates() {
        val eventObservable = uiState
        val listener =
            (object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The cast is unchecked; this callback is only added to uiState, so the sender
                    // is that field.
                    when (val state = (sender as ObservableField<DocumentsFragmentState>).get()) {
                        is DocumentsFragmentState.Success -> {
                            documentsDisplay.updateDocumentsState(state.workerResponse.briefing, state.inductionResponse.induction)
                        }
                        is DocumentsFragmentState.NoData -> {
                            documentsDisplay.showDataErrors(
                                NetworkErrorValidator.getErrorMessage(
                                    state.workerResponse
                                )
                            )
                        }
                        is DocumentsFragmentState.Error -> documentsDisplay.showNetworkError()
                        is DocumentsFragmentState.UpdateNotificationBadge -> notifyToMainPassportBadge(
                            BadgeNotification(
                                state.counter,
                                state.notifier
                            )
                        )
                        // Reached when the field holds no state yet or has been set to null.
                        null -> {}
                    }
                }
            })

        eventObservable.addOnPropertyChangedCallback(listener)
        // Wrapping the removal as a disposable lets clear() or dispose() detach the callback along
        // with the bus subscription.
        disposables.add(Disposables.fromAction { eventObservable.removeOnPropertyChangedCallback(listener) })
    }

    fun getErrorDocument(): Document {
        // A placeholder document marked only by its document type.
        return document {
            this.docType = "document_error"
        }
    }

    fun getEmptyInductionDocument(): Document {
        return inductionsUseCase.buildEmptyInductionDocument()
    }

    fun getEmptyBriefingDocument(): Document {
        return briefingsUseCase.buildEmptyBriefingDocument()
    }

    /**
     * Check if document response is empty
     * @param docs Full list of documents
     */
    fun checkForEmptyDocs(docs: List<Document>) : List<Document> {
        // The three counts use exact, case-sensitive matches on the document type.
        val inductionDocumentSize = docs.filter {
            it.docType == "empty_induction"
        }.size
        val briefingDocumentSize = docs.filter {
            it.docType == "empty_briefing"
        }.size
        val permitsDocumentSize = docs.filter {
            it.docType == "Permits"
        }.size
        // For [empty_induction, empty_briefing] the result is one new "empty_docs" document;
        // adding one "Permits" document gives one new "Permits" document in place of the list; any
        // other mix, such as two empty_induction entries, comes back unchanged.
        return  if (inductionDocumentSize == 1 && briefingDocumentSize == 1 && permitsDocumentSize == 0) {
            listOf(document { this.docType = "empty_docs" })
        } else if (inductionDocumentSize == 1 && briefingDocumentSize == 1 && permitsDocumentSize == 1) {
            listOf(document { this.docType = "Permits" })
        } else
            docs
    }

    // Build Documents
    fun buildInductionDocument(induction: Induction, notifierCallback: () -> Unit) : Document {
        return inductionsUseCase.buildInductionDocument(induction, notifierCallback)
    }

    fun buildBriefingDocument(workerBriefing: WorkerBriefing, notifierCallback: () -> Unit, listener: (WorkerBriefing) -> Unit) : Document {
        return briefingsUseCase.buildBriefingDocument(workerBriefing, notifierCallback, listener)
    }

    fun buildPermitDocument() : Document {
        return permitsUseCase.buildPermitDocument()
    }

    /**
     * Permits feature flag
     * @param callBack invoked when the permits feature flag is enabled
     */
    fun isEnablePermitsFeatureFlags(callBack: () -> Unit){
        // The callback runs only when the status is "success" and a "permits" flag is present with
        // value true; a missing flag, a false value or a failed call leaves it uncalled, and a
        // failure is only logged.
        featureFlagsUseCase.getUserFeatureFlagsAsync(object :DisposableSingleObserver<FeatureFlagsResponse?>(){
            override fun onSuccess(response: FeatureFlagsResponse) {
                if (response.status == "success") {
                    response.user_feature_flags.find { it.feature_flag_name == "permits" }?.let {
                        if (it.value) callBack()
                    }
                }
            }
            override fun onError(error: Throwable) {
                logger.e(
                    javaClass.name,
                    error,
                    mapOf("isEnablePermitsFeatureFlags" to error.message)
                )
            }
        })
    }

    /**
     * The first three fields are null, and the state is "required" with null details.
     */
    private fun buildInduction() : Induction {
        return Induction(
            null,
            null,
            null,
            State("required", null, null)
        )
    }

    /**
     * Update main passport tab notification badge
     */
    private fun notifyToMainPassportBadge(item: BadgeNotification) {
        // Forwards the badge from the documents bus to the activity bus, which the main tab is
        // expected to read.
        rxBusSigOnActivity.send(item)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the bus subscription and removes the state callback before the use case releases
        // its own subscriptions.
        disposables.dispose()
        documentsUseCase.dispose()
    }
}
