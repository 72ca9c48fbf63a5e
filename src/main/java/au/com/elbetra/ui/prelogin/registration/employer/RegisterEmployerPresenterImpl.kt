/*
 * Loads the employer names for a registration step. It checks the connection first and fetches the
 * employers only when online; otherwise it reports a network error. The names go to the display
 * attached by inject, so inject must run before getEmployers. The progress callback runs at the
 * start, and the dismiss callback runs on both success and error. Subscriptions are kept in one
 * container that onCleared empties.
 */
package au.com.elbetra.ui.prelogin.registration.employer

import au.com.elbetra.domain.models.EmployersResponse
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl
import au.com.elbetra.utilities.BasePresenter

import com.datadog.android.log.Logger

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RegisterEmployerPresenterImpl @Inject constructor(
    private val employersUseCaseImpl: EmployersUseCaseImpl,
    private val logger: Logger,
    private val internetConnectionUseCaseImpl: CheckForInternetConnectionUseCaseImpl
) :
    BasePresenter(), RegisterEmployerPresenter {
    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var registerEmployerDisplay: RegisterEmployerDisplay
    private val disposables = CompositeDisposable()
    /**
     * One list instance is reused across replies and passed to the display, so the display may
     * hold a list that later replies change.
     */
    private var listOfCompanies: MutableList<String> = ArrayList()

    override fun inject(registerEmployerDisplay: RegisterEmployerDisplay) {
        this.registerEmployerDisplay = registerEmployerDisplay
    }

    override fun getEmployers(progressDialog: () -> Unit, dismissProgressDialog: () -> Unit) {
        progressDialog()
        disposables.add(internetConnectionUseCaseImpl.isInternetConnected()
              .flatMap {
                  // Only fetch employers when online; otherwise show the error and emit Unit
                  if (it == true) {
                      employersUseCaseImpl.getListOfEmployers()
                  } else {
                      registerEmployerDisplay.showNetworkErrors()
                      // Emitting Unit keeps both branches a Single, so the chain still reaches the
                      // subscriber and the dialog is dismissed. The cast below then gives null, so
                      // no list is shown.
                      Single.just(Unit)
                  }
              }
              .subscribe(
                    {
                        // The flatMap merges EmployersResponse and Unit into a common type, so a
                        // safe cast picks out only real responses.
                        val response = (it as? EmployersResponse)
                        response?.let {
                            // Each reply replaces the list, so returning to the step shows each
                            // employer once.
                            listOfCompanies.clear()
                            for (company in response.companies) {
                                listOfCompanies.add(company.value)
                            }
                            registerEmployerDisplay.showListOfCompanies(listOfCompanies)
                        }

                        dismissProgressDialog()
                    },
                    {
                        // Errors from either the connectivity check or the fetch end here, so the
                        // dialog is never left open.
                        registerEmployerDisplay.showNetworkErrors()
                        dismissProgressDialog()
                        logger.e(
                            this.javaClass.name, attributes = mapOf(
                                "getEmployers" to it.message
                            )
                        )
                    }
              ))
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes the running subscriptions but leaves the container usable, unlike
        // dispose.
        disposables.clear()
    }
}
