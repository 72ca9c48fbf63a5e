/*
 * Presents the permit task tab by delegating most calls straight to PermitTaskTabUseCase or the
 * two RxBus objects. The date, click and permission calls instead emit PermitTaskTabFragmentState
 * values into one PublishSubject. observeStates subscribes to that subject and maps each state
 * onto TaskDisplay calls. inject must therefore run before any state is emitted. States emitted
 * before observeStates subscribes are lost, since a PublishSubject does not replay, and onCleared
 * ends rendering for good.
 */
package au.com.elbetra.ui.documents.permits.details.task

import android.net.Uri

import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitTaskTabFragmentState
import au.com.elbetra.domain.usecases.permits.PermitTaskTabUseCase
import au.com.elbetra.events.RxBusTaskContentTypeComponent
import au.com.elbetra.events.RxBusTaskImageUri
import au.com.elbetra.models.UploadImageResponse
import au.com.elbetra.utilities.BasePresenter

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.File

import javax.inject.Inject

class TaskFragmentPresenterImpl @Inject constructor(
    private val permitTaskTabUseCase: PermitTaskTabUseCase,
    private val rxBusTaskImageUri: RxBusTaskImageUri,
    private val rxBusTaskContentTypeComponent: RxBusTaskContentTypeComponent
) : BasePresenter(),
    TaskFragmentPresenter {
    /**
     * Read only inside the state subscriber, so an emission after observeStates but before inject
     * throws UninitializedPropertyAccessException from within the onNext call.
     */
    lateinit var display: TaskDisplay
    /**
     * Holds at most the one state subscription; clear keeps the container reusable, while dispose
     * makes every later add dispose at once.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Hot source: onNext delivers synchronously, on the emitting thread, to whoever is subscribed
     * at that moment, and drops the value if nobody is.
     */
    private val uiStateObservable = PublishSubject.create<PermitTaskTabFragmentState>()
    override fun setPermitInfo(permitInfo: PermitInfo) {
        permitTaskTabUseCase.setPermitInfo(permitInfo)
    }

    override fun getPermitInto(): PermitInfo = permitTaskTabUseCase.getPermitInfo()

    override fun updatePermitState(permitInfo: PermitInfo) {
        permitTaskTabUseCase.sendPermitInfoUpdate(permitInfo)
    }

    override fun isStartDateAfterNow(dateTime: String): Boolean = permitTaskTabUseCase.isStartDateAfterNow(dateTime)

    override fun isEndDateIsAfterStartDate(startDateTime: String, endDateTime: String): Boolean = permitTaskTabUseCase.isEndDateIsAfterStartDate(startDateTime, endDateTime)

    override fun mapStringTypeToPermitContentType(contentType: String): PermitContentType = permitTaskTabUseCase.mapStringTypeToPermitContentType(contentType)

    override fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>): PermitContentTypeResponses =
        permitTaskTabUseCase.getLastContentTypeResponse(responses)

    override fun sendContentTypeComponent(componentTypeForm: ComponentTypeForm) {
        rxBusTaskContentTypeComponent.sendComponentTypeForm(componentTypeForm)
    }

    override fun observeImageUri(): Observable<Uri> = rxBusTaskImageUri.toImageUriObservable()

    /**
     * Runs callback synchronously and only for a non-empty list; an empty list does nothing and
     * nothing is reported back.
     */
    override fun isThereAnyPhoto(photoList: List<Uri>, callback: () -> Unit) {
        if (photoList.isNotEmpty()) {
            callback()
        }
    }

    override fun uploadImages(file: File, fileName: String): Single<UploadImageResponse> = permitTaskTabUseCase.uploadImages(file, fileName)

    override fun isEnableToEdit(permitInfo: PermitInfo): Boolean = permitTaskTabUseCase.isEnableToEdit(permitInfo)

    override fun getLocalUserFullName(): String = permitTaskTabUseCase.getLocalUserFullName()

    override fun inject(display: TaskDisplay) {
        this.display = display
    }

    /**
     * Each call replaces the previous subscription, so a recreated fragment renders every state
     * once. After onCleared, the added subscription is disposed at once and nothing renders.
     */
    override fun observeStates() {
        disposable.clear()
        disposable.add(uiStateObservable.subscribe { state ->
            when (state) {
                is PermitTaskTabFragmentState.ReadOnlyDates -> {
                    display.hideStarDateRow()
                    display.hideEndDateRow()
                    display.showComponents()
                    display.disableClickOnRows()
                    display.hideChevrons()
                }

                is PermitTaskTabFragmentState.LoadAllViewComponents -> {
                    display.showStartDateRow()
                    display.showChevrons()
                    display.showComponents()
                    display.showEndDateRow()
                    display.enableClickOnRows()
                }

                is PermitTaskTabFragmentState.ClickOnStartDate -> {
                    if (state.isLayoutVisible) {
                        display.hideStarDateRow()
                        display.showStartDateArrowDown()
                    } else {
                        display.showStartDateRow()
                        display.showStartDateArrowUp()
                    }
                }

                is PermitTaskTabFragmentState.ClickOnEndDate -> {
                    if (state.isLayoutVisible) {
                        display.hideEndDateRow()
                        display.showEndDateArrowDown()
                    } else {
                        display.showEndDateRow()
                        display.showEndDateArrowUp()
                    }
                }

                is PermitTaskTabFragmentState.ShowStartDate -> {
                    display.showStartDateTime(permitTaskTabUseCase.convertIsoFormatToReadableUserFormat(state.date))
                    display.setStartDateTimeInPermitInfo(permitTaskTabUseCase.convertUIDateTimeToISODateTimeFormat(state.date))
                }

                is PermitTaskTabFragmentState.ShowEndDate -> {
                    display.showEndDateTime(permitTaskTabUseCase.convertIsoFormatToReadableUserFormat(state.date))
                    display.setEndDateTimeInPermitInfo(permitTaskTabUseCase.convertUIDateTimeToISODateTimeFormat(state.date))
                }

                is PermitTaskTabFragmentState.UpdateStartDate -> {
                    display.showStartDateTime(permitTaskTabUseCase.convertCalendarFormatToUIFormat(state.date))
                    display.setStartDateTimeInPermitInfo(permitTaskTabUseCase.convertUIDateTimeToISODateTimeFormat(state.date))
                }

                is PermitTaskTabFragmentState.UpdateEndDate -> {
                    display.showEndDateTime(permitTaskTabUseCase.convertCalendarFormatToUIFormat(state.date))
                    display.setEndDateTimeInPermitInfo(permitTaskTabUseCase.convertUIDateTimeToISODateTimeFormat(state.date))
                }

                is PermitTaskTabFragmentState.ShowEmptyStartDate -> {
                    display.showEmptyStartDateMessage()
                }

                is PermitTaskTabFragmentState.ShowEmptyEndDate -> {
                    display.showEmptyEndDateMessage()
                }
            }
        })
    }

    /**
     * Only emits; the row toggles only if observeStates has already subscribed.
     */
    override fun onClickInStartDateTimeLayout(isLayoutVisible: Boolean) {
        uiStateObservable.onNext(PermitTaskTabFragmentState.ClickOnStartDate(isLayoutVisible))
    }

    override fun onClickInEndDateTimeLayout(isLayoutVisible: Boolean) {
        uiStateObservable.onNext(PermitTaskTabFragmentState.ClickOnEndDate(isLayoutVisible))
    }

    /**
     * Three outcomes: a null date emits ShowEmptyStartDate; isOnClick true parses with the
     * calendar parser and emits UpdateStartDate; false parses with the ISO parser and emits
     * ShowStartDate. Parsing runs here on the caller's thread before onNext, so the subscriber
     * receives already-parsed values.
     */
    override fun formatStartDate(date: String?, isOnClick: Boolean) {
        date?.let {
            if (isOnClick) {
                uiStateObservable.onNext(PermitTaskTabFragmentState.UpdateStartDate(permitTaskTabUseCase.parseCalendarDates(it)))
            } else if (!isOnClick) {
                uiStateObservable.onNext(PermitTaskTabFragmentState.ShowStartDate(permitTaskTabUseCase.parseIsoFormatDates(it)))
            }
        } ?: run {
            uiStateObservable.onNext(PermitTaskTabFragmentState.ShowEmptyStartDate)
        }
    }

    /**
     * Same three-way choice as formatStartDate, applied to the end row and its end-date states.
     */
    override fun formatEndDate(date: String?, isOnClick: Boolean) {
        date?.let {
            if (isOnClick) {
                uiStateObservable.onNext(PermitTaskTabFragmentState.UpdateEndDate(permitTaskTabUseCase.parseCalendarDates(it)))
            } else if (!isOnClick) {
                uiStateObservable.onNext(PermitTaskTabFragmentState.ShowEndDate(permitTaskTabUseCase.parseIsoFormatDates(it)))
            }
        } ?: run {
            uiStateObservable.onNext(PermitTaskTabFragmentState.ShowEmptyEndDate)
        }
    }

    /**
     * Uses the same use-case check as isEnableToEdit but renders the answer: editable loads all
     * view components, otherwise the read-only layout.
     */
    override fun checkForEditPermissions(permitInfo: PermitInfo) {
        if (permitTaskTabUseCase.isEnableToEdit(permitInfo)) {
            uiStateObservable.onNext(PermitTaskTabFragmentState.LoadAllViewComponents)
        } else {
            uiStateObservable.onNext(PermitTaskTabFragmentState.ReadOnlyDates)
        }
    }

    /**
     * dispose rather than clear, so the container stays disposed and any later observeStates
     * subscription is dropped immediately.
     */
    override fun onCleared() {
        disposable.dispose()
    }
}
