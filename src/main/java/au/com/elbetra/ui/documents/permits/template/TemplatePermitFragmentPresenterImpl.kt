/*
 * Loads permit templates and creates permits, turning each outcome into a state object that is
 * pushed through one subject to the attached display. Each request emits a progress state when
 * subscribed and a removal state after it finishes. The single subscription made by observeStates
 * maps each state onto one display method. Because the subject keeps no history, states emitted
 * while nothing is subscribed are lost, so inject and observeStates must run before either
 * request. All subscriptions are disposed when the view model is cleared.
 */
package au.com.elbetra.ui.documents.permits.template

import au.com.elbetra.domain.models.SitePermitTemplate
import au.com.elbetra.domain.models.state.TemplatePermitFragmentState
import au.com.elbetra.domain.usecases.permits.PermitTemplateUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.applySchedulers
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class TemplatePermitFragmentPresenterImpl @Inject constructor(
    private val permitTemplateUseCase: PermitTemplateUseCaseImpl,
    private val logger: Logger) : BasePresenter(),
    TemplatePermitFragmentPresenter {

    /**
     * Holds the network requests started by getPermitTemplates and createPermit.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the state subscription. It is kept apart so observeStates can clear and replace
     * it without cancelling requests in flight.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val uiStateObservable = PublishSubject.create<TemplatePermitFragmentState>()
    /**
     * Must be set through inject before any state is delivered, or the state handler throws on the
     * uninitialized property.
     */
    lateinit var display: TemplatePermitsDisplay

    override fun inject(display: TemplatePermitsDisplay) {
        this.display = display
    }

    override fun getPermitTemplates() {
        disposables.add(
            permitTemplateUseCase.retrieveSitePermitTemplateAsync()
                .compose(applySchedulers())
                .doOnSubscribe {
                    uiStateObservable.onNext(TemplatePermitFragmentState.ShowProgressView)
                }
                .doAfterTerminate {
                    // Runs after the success or error handler, so the list or error is shown
                    // before the progress view is removed. It does not run if the request is
                    // disposed first.
                    uiStateObservable.onNext(TemplatePermitFragmentState.RemoveProgressView)
                }
                .subscribe(
                    { response ->
                        when (response.status) {

                            "success" -> {
                                // Only the exact status string "success" counts. Any other value,
                                // for example "Success", takes the error branch below.
                                uiStateObservable.onNext(TemplatePermitFragmentState.ShowTemplateList(response.site_permit_templates))
                            }
                            else -> {
                                uiStateObservable.onNext(TemplatePermitFragmentState.ShowError)
                                logger.w(
                                    this::class.java.name,
                                    attributes = mapOf("getPermitTemplates" to response.toJson())
                                )
                            }
                        }
                    },
                    { e: Throwable ->
                        uiStateObservable.onNext(TemplatePermitFragmentState.ShowError)
                        logger.e(
                            this::class.java.name,
                            attributes = mapOf("getPermitTemplates" to e.message)
                        )
                    }
                )
        )
    }

    override fun observeStates() {
        // Clearing first means that calling this again, as each new fragment view does, leaves one
        // subscriber instead of delivering every state twice.
        disposable.clear()
        disposable.add(
            uiStateObservable.subscribe {
                when (it) {
                    is TemplatePermitFragmentState.ShowTemplateList -> {
                        display.showPermitTemplateList(it.templateList)
                    }
                    is TemplatePermitFragmentState.ShowError -> {
                        display.showPermitTemplateError()
                    }
                    is TemplatePermitFragmentState.NavigateToPermitDetails -> {
                        display.navigateToPermitDetails(it.permitInfo)
                    }
                    is TemplatePermitFragmentState.ShowProgressView -> {
                        display.showProgressView()
                    }
                    is TemplatePermitFragmentState.RemoveProgressView -> {
                        display.removeProgressView()
                    }
                }
            }
        )
    }
    override fun createPermit(template: SitePermitTemplate) {
        disposables.add(
            permitTemplateUseCase.createPermitAsync(template.permit_template, arrayListOf(), null, null)
                .flatMap {
                    // Chains the second request on the permit id returned by the first. A failure
                    // in either step reaches the error handler below.
                    permitTemplateUseCase.retrievePermitInfoAsync(it.permit_id)
                }
                .compose(applySchedulers())
                .doOnSubscribe {
                    uiStateObservable.onNext(TemplatePermitFragmentState.ShowProgressView)
                }
                .doAfterTerminate {
                    uiStateObservable.onNext(TemplatePermitFragmentState.RemoveProgressView)
                }
                .subscribe(
                    { response ->
                        when (response.status) {
                            "success" -> {
                                // The status tested here comes from the permit info response, not
                                // from the creation response.
                                uiStateObservable.onNext(TemplatePermitFragmentState.NavigateToPermitDetails(response.permit))
                            }
                            else -> {
                                uiStateObservable.onNext(TemplatePermitFragmentState.ShowError)
                                logger.w(
                                    this::class.java.name,
                                    attributes = mapOf("createPermit" to response.toJson())
                                )
                            }
                        }
                    },
                    { e ->
                        uiStateObservable.onNext(TemplatePermitFragmentState.ShowError)
                        logger.e(
                            this::class.java.name,
                            attributes = mapOf("createPermit" to e.message)
                        )
                    }
                )
        )
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing both containers stops pending requests and the state subscription, so no state
        // reaches a fragment after the view model is gone.
        disposable.dispose()
        disposables.dispose()
    }
}
