/*
 * Keeps the briefing layout choice in an observable state and forwards each change to a
 * CreateBriefingDisplay. inject must run before observeStates and before any state is set, because
 * the change callback calls the lateinit display. checkForAdvanceBriefing sets the state from
 * whether the use case reports rich text, and the callback turns it into a show-advanced or
 * show-default call. The callback's removal is held as a disposable, so clear and onCleared detach
 * it.
 */
package au.com.elbetra.ui.documents.createbriefings

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.domain.models.state.CreateBriefingFragmentState
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action

import javax.inject.Inject

class CreateBriefingFragmentViewModel @Inject constructor(private val briefingsUseCase: BriefingsUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    private lateinit var createBriefingDisplay: CreateBriefingDisplay

    val uiState = ObservableField<CreateBriefingFragmentState>()

    fun inject(createBriefingDisplay: CreateBriefingDisplay) {
        this.createBriefingDisplay = createBriefingDisplay
    }

    fun checkForAdvanceBriefing(workerBriefing: WorkerBriefing) {
        if(briefingsUseCase.isRichText(workerBriefing)) {
            uiState.set(CreateBriefingFragmentState.IsAdvancedBriefingLayout(true))
        } else {
            uiState.set(CreateBriefingFragmentState.IsAdvancedBriefingLayout(false))
        }
    }

    fun observeStates(): Boolean {

        val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast holds because this callback is only ever added to uiState.
                val currentState = (sender as ObservableField<CreateBriefingFragmentState>).get()

                when(currentState) {
                    is CreateBriefingFragmentState.IsAdvancedBriefingLayout -> {
                        val isAdvancedLayout = currentState.isAdvancedLayout
                        if(isAdvancedLayout) {
                            createBriefingDisplay.showAdvanceBriefingLayout()
                        } else {
                            createBriefingDisplay.showDefaultBriefingLayout()
                        }
                    }
                    // No state has been set yet, so neither layout is shown.
                    null -> {}
                }
            }
        }
        // A recreated view observes again; the earlier callback is removed first.
        disposables.clear()
        uiState.addOnPropertyChangedCallback(onPropertyChangedCallback)
        val disposable = Disposables.fromAction(
            Action { uiState.removeOnPropertyChangedCallback(onPropertyChangedCallback) })

        // Returns false when the composite is already disposed, and RxJava then disposes the new
        // item at once, detaching the callback.
        return disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs the removal action, which detaches the callback from uiState.
        disposables.dispose()
    }
}
