/*
 * Sends new briefing content through the use case and records the outcome as a
 * BriefingsActivityState in an ObservableField. A callback registered by observeStates maps each
 * state onto one BriefingsActivityDisplay method, so the display must be injected and
 * observeStates called before createBriefing. Responses that fail validation, and HTTP errors with
 * a readable body, become DataError carrying a message; other failures become Error. onCleared
 * unregisters the callback and disposes the use case.
 */
package au.com.elbetra.ui.documents.briefings

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import au.com.elbetra.domain.models.state.BriefingsActivityState
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.observers.DisposableSingleObserver
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.HttpException

class BriefingsActivityPresenter @Inject constructor(
    private val briefingsUseCase: BriefingsUseCaseImpl,
    private val logger: Logger
) : BasePresenter() {
    private val disposables = CompositeDisposable()

    /**
     * ObservableField notifies only when the new value differs from the old one. Without the reset
     * in createBriefing, a second outcome equal to the current one would never reach the display.
     */
    private val uiState: ObservableField<BriefingsActivityState> = ObservableField()

    private lateinit var briefingsActivityDisplay: BriefingsActivityDisplay

    fun inject(briefingsActivityDisplay: BriefingsActivityDisplay) {
        this.briefingsActivityDisplay = briefingsActivityDisplay
    }

    fun createBriefing(content: String) {
        briefingsUseCase.setContent(content)
        // Any notification for null matches no branch in the callback, so nothing is shown.
        uiState.set(null)
        briefingsUseCase.updateBriefingContentAsync(object : DisposableSingleObserver<ApiResponse>() {
            override fun onSuccess(response: ApiResponse) {
                // A completed request can still report failure in its body. In that case the
                // message goes to the display and the response JSON is logged as a warning.
                if (NetworkErrorValidator.isValidResponse(response)) {
                    uiState.set(BriefingsActivityState.Success)
                } else {
                    uiState.set(
                        BriefingsActivityState.DataError(
                            NetworkErrorValidator.getErrorMessage(response)
                        )
                    )
                    logger.w(
                        BriefingsActivityPresenter::class.java.name,
                        attributes = mapOf("createBriefing" to response.toJson())
                    )
                }
            }

            override fun onError(error: Throwable) {
                if (error is HttpException) {
                    // The error body is parsed with Gson as an ApiResponse to get its message. If
                    // the body is absent or parses to null, the state is set to null and no
                    // display method runs.
                    val responseBody = (error as HttpException).response()!!.errorBody()
                    val type: Type = object : TypeToken<ApiResponse>() {}.getType()
                    val gson = Gson()
                    val apiResponse: ApiResponse? = gson.fromJson(responseBody?.charStream(), type)
                    val errorMessage: String? = apiResponse?.let { NetworkErrorValidator.getErrorMessage(it) }
                    uiState.set(errorMessage?.let { BriefingsActivityState.DataError(it) })
                } else {
                    // This runs for failures that are not HTTP errors.
                    uiState.set(BriefingsActivityState.Error)
                }
                // Logged for every failure, HTTP or not.
                logger.e(
                    BriefingsActivityPresenter::class.java.name,
                    attributes = mapOf("createBriefing" to error.message)
                )
            }
        })
    }

    /**
     * Returns the result of adding to the composite. That is true normally; after onCleared it is
     * false, the composite disposes the new entry at once, and the callback is removed right away.
     */
    fun observeStates(): Boolean {
        val propertyChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val uiState: BriefingsActivityState? =
                    (observable as ObservableField<BriefingsActivityState>).get()
                if (uiState is BriefingsActivityState.StartProgressDialog) {
                    briefingsActivityDisplay.showProgressDialog()
                } else if (uiState is BriefingsActivityState.Success) {
                    briefingsActivityDisplay.showCreateBriefingConfirmation()
                } else if (uiState is BriefingsActivityState.Error) {
                    briefingsActivityDisplay.showNetworkError()
                } else if (uiState is BriefingsActivityState.DataError) {
                    // The message is read again from the field rather than from the smart-cast
                    // local.
                    uiState.let {
                        briefingsActivityDisplay.showDataErrors((observable.get() as BriefingsActivityState.DataError).error)
                    }
                }
            }
        }

        // A recreated activity observes again; the earlier callback is removed first.
        disposables.clear()
        uiState.addOnPropertyChangedCallback(propertyChangedCallback)
        // Wrapping the removal in a Disposable lets clear() on a later call and dispose() in
        // onCleared unregister this callback.
        return disposables.add(Disposables.fromAction {
            uiState.removeOnPropertyChangedCallback(
                propertyChangedCallback
            )
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite runs the removal action, so the display stops receiving states.
        disposables.dispose()
        briefingsUseCase.dispose()
    }
}
