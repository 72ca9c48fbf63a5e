/*
 * Drives the permit checks tab: it hands permit data, uploads and type mappings to
 * PermitsChecksTabUseCase and updates a ChecksDisplay from a private stream of tab states.
 * setContentTypeComponents pushes the request, in-progress and closing states into a
 * PublishSubject. It adds an empty-text state when the use case reports no components.
 * observeStates subscribes to that stream and lets the use case pick, for each section, whether to
 * show its components or hide its header. The subject does not replay, so inject and observeStates
 * must run before setContentTypeComponents. setPermitInfo must also come first, since the state
 * values are read back from the use case.
 */
package au.com.elbetra.ui.documents.permits.details.checks

import android.annotation.SuppressLint
import android.net.Uri

import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitChecksState
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.domain.models.state.PermitsChecksTabFragmentState
import au.com.elbetra.domain.usecases.permits.PermitsChecksTabUseCase
import au.com.elbetra.events.RxBusChecksContentTypeComponent
import au.com.elbetra.events.RxBusChecksImageUri
import au.com.elbetra.models.UploadImageResponse
import au.com.elbetra.utilities.BasePresenter

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.File

import javax.inject.Inject

@SuppressLint("CheckResult")
class ChecksFragmentPresenterImpl @Inject constructor(val permitsChecksTabUseCase: PermitsChecksTabUseCase,
                                                      private val rxBusChecksImageUri: RxBusChecksImageUri,
                                                      private val rxBusChecksContentTypeComponent: RxBusChecksContentTypeComponent): BasePresenter(),
    ChecksFragmentPresenter {

    /**
     * Set by inject; if a state arrives before that, touching it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var display: ChecksDisplay

    /**
     * Holds only the state subscription; observeStates clears it and onCleared disposes it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Hot stream with no replay: states emitted before observeStates subscribes are lost.
     */
    private val uiStateObservable: PublishSubject<PermitsChecksTabFragmentState> = PublishSubject.create()

    override fun inject(display: ChecksDisplay) {
        this.display = display
    }

    override fun observeStates() {
        // Clearing first means a repeated call leaves one subscription, so no state is drawn
        // twice; after onCleared has disposed the composite, the new subscription is disposed as
        // soon as it is added.
        disposable.clear()
        disposable.add(uiStateObservable.subscribe({
            when (it) {
                is PermitsChecksTabFragmentState.ShowRequestState -> {
                    // The use case picks the callback: the first shows the state's components
                    // tagged RequestChecks, the second hides the request header.
                    permitsChecksTabUseCase.checkForRequestChecksComponents(
                        {
                            display.showRequestStateComponents(it.components, PermitChecksState.RequestChecks)
                        },
                        {
                            display.hideRequestChecksHeader()
                        }
                    )
                }
                is PermitsChecksTabFragmentState.ShowInProgressState -> {
                    // Same pattern for the in-progress section, with its own tag and header.
                    permitsChecksTabUseCase.checkForInProgressChecksComponents(
                        {
                            display.showInProgressStateComponents(it.components, PermitChecksState.InProgressChecks)
                        },
                        {
                            display.hideInProgressChecksHeader()
                        }
                    )

                }
                is PermitsChecksTabFragmentState.ShowClosingState -> {
                    // Same pattern for the closing section; its hide call is
                    // hideClosingRequestHeader.
                    permitsChecksTabUseCase.checkForClosingChecksComponents(
                        {
                            display.showClosingStateComponents(it.components, PermitChecksState.ClosingChecks)
                        },
                        {
                            display.hideClosingRequestHeader()
                        }
                    )
                }
                is PermitsChecksTabFragmentState.ShowTextForEmptyState -> {
                    // Needs no use case check, because setContentTypeComponents only emits this
                    // state when areComponentsEmpty is true.
                    display.showTextForEmptyState()
                }
            }
        }))
    }

    /**
     * Hands out the image URI bus stream unchanged.
     */
    override fun observeImageUri(): Observable<Uri> = rxBusChecksImageUri.toImageUriInChecksObservable()

    override fun mapComponentState(checksState: PermitChecksState): PermitContentTypeState {
       return permitsChecksTabUseCase.mapComponentState(checksState)
    }

    override fun mapStringTypeToContentType(contentTypeItem: ContentTypeItem): PermitContentType {
        return permitsChecksTabUseCase.mapStringTypeToContentType(contentTypeItem)
    }

    override fun setContentTypeComponents() {
        // Each section reads its check list through getPermitInfo, which goes to the use case
        // every time. With no scheduler in between, each onNext is handled before the next one, so
        // sections reach the display in the order request, in-progress, closing.
        uiStateObservable.onNext(PermitsChecksTabFragmentState.ShowRequestState(getPermitInfo().request_checks, PermitChecksState.RequestChecks))
        uiStateObservable.onNext(PermitsChecksTabFragmentState.ShowInProgressState(getPermitInfo().in_progress_checks, PermitChecksState.InProgressChecks))
        uiStateObservable.onNext(PermitsChecksTabFragmentState.ShowClosingState(getPermitInfo().pending_closure_checks, PermitChecksState.ClosingChecks))
        // Checked after all three sections, so the empty text is shown on top of whatever their
        // callbacks did.
        if(permitsChecksTabUseCase.areComponentsEmpty()){
            uiStateObservable.onNext(PermitsChecksTabFragmentState.ShowTextForEmptyState)
        }
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        permitsChecksTabUseCase.setPermitInfo(permitInfo)
    }

    override fun getPermitInfo(): PermitInfo {
        return permitsChecksTabUseCase.getPermitInfo()
    }

    override fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>) = permitsChecksTabUseCase.getLastContentTypeResponse(responses)

    /**
     * Publishes the form on the shared component bus rather than to the display.
     */
    override fun sendContentTypeComponent(componentTypeForm: ComponentTypeForm) {
        rxBusChecksContentTypeComponent.sendComponentTypeForm(componentTypeForm)
    }

    override fun uploadImages(file: File, fileName: String): Single<UploadImageResponse> {
        return permitsChecksTabUseCase.uploadImages(file, fileName)
    }

    override fun getLocalUserFullName(): String {
        return permitsChecksTabUseCase.getLocalFullDateName()
    }

    /**
     * Dispose is final; the presenter should not be observed again after this.
     */
    override fun onCleared() {
        disposable.dispose()
    }


}
