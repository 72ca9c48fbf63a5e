/*
 * Connects a PassportView to ShowUserPassportUseCaseImpl and to three event buses. retrieveData
 * streams user-info and credentials responses to the view, and uploadHeadShotPhoto sends a bitmap
 * and shows the returned temporary headshot URL. registerNotificationListener turns per-tab badge
 * events from RxBusPassport into view updates and forwards their running total to the main and
 * sign-on activity buses. inject must run before any of these callbacks fire, because they all use
 * the lateinit view. onCleared tears down the bus subscription and the use case.
 */
package au.com.elbetra.ui.passport

import android.graphics.Bitmap
import au.com.elbetra.domain.models.CredentialsResponse
import au.com.elbetra.domain.usecases.passport.ShowUserPassportUseCaseImpl
import au.com.elbetra.events.RxBusMainActivity
import au.com.elbetra.events.RxBusPassport
import au.com.elbetra.events.RxBusSigOnActivity
import au.com.elbetra.models.BadgeNotification
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject

class PassportPresenterImpl @Inject constructor(
    private val showUserPassportUseCaseImpl: ShowUserPassportUseCaseImpl,
    private val rxBusPassport: RxBusPassport,
    private val logger: Logger,
    private val rxBusSigOnActivity: RxBusSigOnActivity,
    private val rxBusMainActivity: RxBusMainActivity

) : BasePresenter(), PassportPresenter {
    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var passportView: PassportView

    /**
     * Holds the RxBusPassport subscription. Once onCleared disposes it, anything added later is
     * disposed at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last badge count seen for each tab, starting at 0. Their sum is what is forwarded to the
     * other activities.
     */
    private var connectionsCount = 0
    private var credentialCount = 0
    private var emergencyCount = 0
    private var personalCount = 0

    override fun retrieveData() {
        // Typed Any? because user-info and credentials responses arrive on the same stream.
        // Emissions of any other type are ignored.
        val observer = object : DisposableSubscriber<Any?>() {
            override fun onNext(response: Any?) {
                if (response is UserInfoResponse) {
                    if (NetworkErrorValidator.isValidResponse(response)) {
                        val userInfo = response
                        val user = userInfo.user
                        // The company name is saved only when the user has one. The user is passed
                        // to the view either way.
                        user.company_name?.let {
                            showUserPassportUseCaseImpl.saveCompanyName(it)
                        }
                        passportView.loadUserInfoData(user)
                    } else {
                        // An invalid response shows the validator's error message and logs a
                        // warning with the response as JSON.
                        passportView.dataError(NetworkErrorValidator.getErrorMessage(response))
                        logger.w(PassportPresenterImpl::class.java.name, null, mapOf("retrieveData" to response.toJson()))
                    }
                }
                if (response is CredentialsResponse) {
                    if (NetworkErrorValidator.isValidResponse(response)) {
                        passportView.loadCredentialsData(response)
                    } else {
                        passportView.dataError(NetworkErrorValidator.getErrorMessage(response))
                        logger.w(PassportPresenterImpl::class.java.name, null, mapOf("retrieveData" to response.toJson()))
                    }
                }
            }

            // A stream error shows the generic remote failure. The logged message may be null.
            override fun onError(error: Throwable?) {
                passportView.remoteFailure()
                logger.e(PassportPresenterImpl::class.java.name, null, mapOf("retrieveData" to error?.message))
            }

            override fun onComplete() {
            }
        }
        // The observer is handed to the use case, which owns the subscription and is disposed in
        // onCleared.
        showUserPassportUseCaseImpl.getUserInfoAndCredentialsAsync(observer)
    }

    override fun uploadHeadShotPhoto(photo: Bitmap) {
         val headShotUploadObserver = object: DisposableSingleObserver<UserInfoResponse?>(){
              override fun onSuccess(response: UserInfoResponse) {
                  if (NetworkErrorValidator.isValidResponse(response)) {
                      // The view is updated only for a valid response with a non-null URL. A null
                      // URL shows nothing and reports no error.
                      val headShotUrl = response.user.headshot_photo_temporary_url
                      headShotUrl?.let {
                          passportView.showHeadShotPhoto(it)
                      }
                  } else {
                      passportView.dataError(NetworkErrorValidator.getErrorMessage(response))
                      logger.w(PassportPresenterImpl::class.java.name, null, mapOf("uploadHeadShotPhoto" to response.toJson()))
                  }
             }
              // A failed upload shows the same remote failure as a failed data load.
              override fun onError(error: Throwable){
                  passportView.remoteFailure()
                  logger.e(PassportPresenterImpl::class.java.name, null, mapOf("uploadHeadShotPhoto" to error.message))
              }
          }
        showUserPassportUseCaseImpl.getPersonalInfoAsync(photo,headShotUploadObserver)
    }

    override fun inject(passportView: PassportView) {
        this.passportView = passportView
    }

    /** notifies mainactivity when the badge should be updated */
     private fun notifyToMainPassportBadge(passportCount:Int){
         rxBusMainActivity.send(passportCount)
    }

    /** notifies signonactivity when the badge should be updated */
    private fun notifyToSignedPassportBadge(notifications:BadgeNotification){
        rxBusSigOnActivity.send(notifications)
    }

    override fun registerNotificationListener() {
        // Each received BadgeNotification is routed by its notifier string and then triggers a
        // re-broadcast of the total.
        disposables.add(rxBusPassport.toObservable().subscribe(object : Consumer<BadgeNotification> {
            override fun accept(notifications: BadgeNotification) {
                // The four checks are independent and case-insensitive. A notifier matching none
                // of them changes no count, but the unchanged total is still sent again below.
                if (notifications.notifier.equals(
                        "personal_tab_notification",
                        ignoreCase = true
                    )
                ) {
                    // The field ends up holding the new badge number, replacing the old value
                    // rather than adding to it.
                    personalCount = 0
                    passportView.updateNotificationValueForPersonalInfo(notifications.badgeNumber)
                    personalCount = notifications.badgeNumber
                }
                if (notifications.notifier.equals(
                        "emergency_tab_notification",
                        ignoreCase = true
                    )
                ) {
                    emergencyCount = 0
                    passportView.updateNotificationValueForEmergencyInfo(notifications.badgeNumber)
                    emergencyCount = notifications.badgeNumber
                }
                if (notifications.notifier.equals(
                        "credential_tab_notification",
                        ignoreCase = true
                    )
                ) {
                    credentialCount = 0
                    passportView.updateNotificationValueForCredentials(notifications.badgeNumber)
                    credentialCount = notifications.badgeNumber
                }
                if (notifications.notifier.equals(
                        "connection_tab_notification",
                        ignoreCase = true
                    )
                ) {
                    connectionsCount = 0
                    passportView.updateNotificationValueForConnections(notifications.badgeNumber)
                    connectionsCount = notifications.badgeNumber
                }
                // The total sums the latest count for each tab. For example, personal 2, emergency
                // 0, credentials 3 and connections 1 send 6 to the main activity and also send 6
                // to the sign-on activity under the passport_signed_main_tab_notification
                // notifier.
                notifyToMainPassportBadge(personalCount + emergencyCount + credentialCount + connectionsCount)
                notifyToSignedPassportBadge(
                    BadgeNotification(
                        personalCount + emergencyCount + credentialCount + connectionsCount,
                        "passport_signed_main_tab_notification"
                    )
                )
            }
        })
       )

    }

    /**
     * Stops the badge subscription and disposes the use case's work, so no callback reaches the
     * view after this.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        showUserPassportUseCaseImpl.dispose()
    }

}
