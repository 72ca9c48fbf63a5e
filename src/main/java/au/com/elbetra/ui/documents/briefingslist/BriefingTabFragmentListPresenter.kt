/*
 * Fetches briefings through the use case and reports the outcome twice: the data goes straight to
 * the injected view, while a state is posted to LiveData. A forever observer turns the NoData and
 * Error states into error messages on the view. The required order is inject, then observeStates,
 * then retrieveListOfBriefings, and onCleared removes the observer and disposes the use case.
 */
package au.com.elbetra.ui.documents.briefingslist

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import au.com.elbetra.domain.models.state.BriefingListState
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl
import au.com.elbetra.models.BriefingsResponse
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.SLog
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class BriefingTabFragmentListPresenter @Inject constructor(private val briefingsUseCase: BriefingsUseCaseImpl):
    BasePresenter() {

    private val _uiState = MutableLiveData<BriefingListState>()
    val uiState: LiveData<BriefingListState> = _uiState

    private lateinit var briefingListTabbedView: BriefingListTabbedView
    /**
     * Kept in a field so that it can be removed later, because observeForever is not tied to any
     * lifecycle.
     */
    private lateinit var observer: Observer<BriefingListState>

    fun inject(briefingListTabbedView: BriefingListTabbedView) {
        this.briefingListTabbedView = briefingListTabbedView
    }

    fun retrieveListOfBriefings() {
        briefingsUseCase.getListOfBriefingsAsync(object :
            DisposableSingleObserver<BriefingsResponse>() {
            override fun onSuccess(response: BriefingsResponse) {
                // A response that fails validation posts NoData carrying that response, so the
                // observer can derive its message from it, and it saves no offset.
                if(NetworkErrorValidator.isValidResponse(response)) {
                    // The offset is saved before the view is updated, so whatever fetch comes next
                    // starts after this page.
                    briefingsUseCase.saveNewOffSetForBriefings(response)
                    briefingListTabbedView.updateData(response)
                    _uiState.postValue(BriefingListState.Success)
                } else {
                    _uiState.postValue(BriefingListState.NoData(response))
                }
            }

            override fun onError(e: Throwable) {
                // Network and other failures carry no response, so the observer shows a fixed
                // reconnect message and the exception text goes only to the log.
                _uiState.postValue(BriefingListState.Error)
                SLog.e(BriefingTabFragmentListPresenter::class.java.name, e.message)
            }
        })
    }

    @BindingAdapter("showListOfBriefings")
    fun ViewGroup.showListOfBriefings(uiState: BriefingListState) {
        // Only Success shows the group; for example, NoData or Error sets it to GONE.
        visibility = if (uiState is BriefingListState.Success) View.VISIBLE else View.GONE
    }

    fun observeStates() {
        if (::observer.isInitialized) uiState.removeObserver(observer)
        observer = Observer { state ->
            when (state) {
                is BriefingListState.NoData -> briefingListTabbedView.showError(NetworkErrorValidator.getErrorMessage(state.response))
                is BriefingListState.Error -> briefingListTabbedView.showError("Please re-connect to wifi or mobile data and try again")
                else -> {}
            }
        }
        // Success falls into the empty branch, because its data has already been delivered by
        // onSuccess.
        uiState.observeForever(observer)
    }

    fun clearOffset() {
        briefingsUseCase.clearOffSetValue()
    }

    /**
     * Runs once the owning fragment is finally destroyed; the observer removal here requires that
     * observeStates was called earlier.
     */
    override fun onCleared() {
        super.onCleared()
        uiState.removeObserver(observer)
        briefingsUseCase.dispose()
    }
}
