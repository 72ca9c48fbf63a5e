/*
 * Fetches the user's personal info for the menu screen through MenuUseCase, passes valid results
 * to the attached display, and logs invalid responses and failures to the Datadog logger. The
 * display must be attached with inject before a result arrives, because both callbacks use it.
 * onCleared disposes the use case when the presenter is cleared.
 */
package au.com.elbetra.ui.main.menu

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.menu.MenuUseCase
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class MenuFragmentPresenter @Inject constructor(
    private val menuUseCase: MenuUseCase,
    private val logger: Logger,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService
) : BasePresenter() {

    /**
     * Reading this before inject has run throws UninitializedPropertyAccessException.
     */
    private lateinit var menuFragmentDisplay: MenuFragmentDisplay

    fun inject(menuFragmentDisplay: MenuFragmentDisplay) {
        this.menuFragmentDisplay = menuFragmentDisplay
    }

    fun getPersonalInfo() {
        menuUseCase.getPersonalInfoAsync(object : DisposableSingleObserver<UserInfoResponse?>() {
            override fun onSuccess(response: UserInfoResponse) {
                // A response that fails validation is only logged as a warning, with its JSON
                // attached, so the display receives neither data nor an error.
                if (NetworkErrorValidator.isValidResponse(response)) {
                    menuFragmentDisplay.retrieveUserData(response.user)
                } else {
                    logger.w(
                        MenuUseCase::class.java.name,
                        attributes = mapOf("getPersonalInfo" to response.toJson())
                    )
                }
            }

            override fun onError(error: Throwable) {
                // The user sees the network error before the failure message is logged.
                menuFragmentDisplay.showNetworkErrors()
                logger.e(
                    MenuUseCase::class.java.name,
                    attributes = mapOf("getPersonalInfo" to error.message)
                )
            }
        })
    }

    fun menuHelpOpenedAnalytics() {
        analyticsEventDelegateService.menuHelpOpened()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup so the use case is disposed along with the presenter.
        menuUseCase.dispose()
    }
}
