/*
 * Carries out every notification by calling DataRepository. The five remote methods pass their
 * arguments on unchanged and return this. Local site notifications follow a builder pattern:
 * hasPrompt, isUserSignedOn, setSiteId and setState only store values in fields, and
 * buildSiteNotifications reads those fields to choose one of four repository calls. Nothing resets
 * the fields, so values set for one build carry into the next build on the same instance. The
 * state converter reads no fields.
 */
package au.com.elbetra.domain.usecases.notifications

import au.com.elbetra.domain.models.state.AttendanceNotificationState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import java.util.HashMap
import javax.inject.Inject

class NotificationsUseCaseImpl @Inject constructor(
        private val repository: DataRepository,
        private val analyticsEventDelegateService: AnalyticsEventDelegateService
) : NotificationUseCase {

    /**
     * Chooses a sign-on/sign-off prompt over an attendance notification in buildSiteNotifications;
     * false until hasPrompt is called.
     */
    private var isPrompt: Boolean = false
    private var isUserSignedOn: Boolean = false
    /**
     * Stays 0 until setSiteId runs; it is passed to the repository and used to look up the site
     * name.
     */
    private var siteId: Int = 0
    /**
     * lateinit: buildSiteNotifications checks isInitialized, so building before setState falls
     * back to a default state instead of throwing.
     */
    private lateinit var attendanceNotificationState: AttendanceNotificationState

    /**
     * The analyticsEventDelegateService parameter shadows the injected one, so the caller's
     * nullable delegate is forwarded, not the constructor's.
     */
    override fun showBriefingRemoteNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase {
        repository.remoteBriefingNotification(message, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
        return this
    }

    override fun evacuationStartedNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase {
        repository.evacuationStartedNotification(message, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
        return this
    }

    override fun evacuationEndedNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase {
        repository.evacuationEndedNotification(message, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
        return this
    }

    override fun showInductionRejectNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase {
        repository.remoteInductionNotification(message, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
        return this
    }

    override fun remoteRiskyWorkerNotification(message: String?, userId: String, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase {
        repository.remoteRiskyWorkerNotification(message, userId, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
        return this
    }

    // Build notification
    override fun hasPrompt(value: Boolean): NotificationUseCase {
        isPrompt = value
        return this
    }

    override fun isUserSignedOn(value: Boolean): NotificationUseCase {
        isUserSignedOn = value
        return this
    }

    override fun buildSiteNotifications(): NotificationUseCase{
        // Decision table: prompt and signed on gives the sign-on prompt, prompt and signed off
        // gives the sign-off prompt, no prompt and signed on gives attendance with the stored
        // state, and no prompt and signed off gives attendance with AutoSignOff. Each call gets a
        // fresh empty HashMap.
        if (isPrompt) {
            if (isUserSignedOn) {
                repository.localSignOnPromptNotification(
                        "PROMPTED_SIGN_ON", analyticsEventDelegateService, HashMap<String, Any>(), siteId)
            } else{
                repository.localSignOffPromptNotification(
                        "PROMPTED_SIGN_OFF", analyticsEventDelegateService, HashMap<String, Any>(), siteId)
            }
        } else {
            if (isUserSignedOn) {
                // Falls back to BriefingNoExistInductionNoExist when setState was never called.
                val attendanceState = if (this::attendanceNotificationState.isInitialized) attendanceNotificationState else AttendanceNotificationState.BriefingNoExistInductionNoExist
                repository.localAttendanceNotification(
                        isSignedOn = isUserSignedOn,
                        siteName = repository.getCurrentSiteName(siteId),
                        analyticsEventDelegateService = analyticsEventDelegateService,
                        extraProperties = HashMap(),
                        siteId = siteId,
                        attendanceNotificationState = attendanceState
                )
            } else {
                // The signed-off path always sends AutoSignOff and ignores any state set through
                // setState.
                repository.localAttendanceNotification(
                        isSignedOn = isUserSignedOn,
                        siteName = repository.getCurrentSiteName(siteId),
                        analyticsEventDelegateService = analyticsEventDelegateService,
                        extraProperties = HashMap(),
                        siteId = siteId,
                        attendanceNotificationState = AttendanceNotificationState.AutoSignOff
                )
            }
        }
        return this
    }

    override fun cancelNotifications(notificationId: Int): NotificationUseCase {
        repository.cancelNotifications(notificationId)
        return this
    }

    override fun setSiteId(siteId: Int): NotificationUseCase {
        this.siteId = siteId
        return this
    }

    override fun setState(attendanceNotificationState: AttendanceNotificationState): NotificationUseCase {
        this.attendanceNotificationState = attendanceNotificationState
        return this
    }
    /**
     * The first matching branch wins. For example, briefingExist=true, inductionExist=false,
     * needAckBriefing=false matches none and falls to the else state. The same happens with no
     * briefing and no induction, or with only a completed induction.
     */
    override fun convertDocumentBooleansToAttendanceState(
            needAckBriefing: Boolean,
            isCompleteInduction: Boolean,
            briefingExist: Boolean,
            inductionExist: Boolean
    ):AttendanceNotificationState {
        return when {
            !briefingExist && inductionExist && !isCompleteInduction -> AttendanceNotificationState.BriefingNoExistInductionExistInductionIncomplete
            briefingExist && !inductionExist && needAckBriefing -> AttendanceNotificationState.BriefingExistInductionNoExistBriefingUnAck
            inductionExist && briefingExist && !isCompleteInduction && needAckBriefing -> AttendanceNotificationState.InductionExistBriefingExistInductionInCompleteBriefingUnAck
            // Every remaining combination, including needAckBriefing=false with both documents
            // present, ends in the acknowledged-and-complete state.
            inductionExist && briefingExist && isCompleteInduction && needAckBriefing -> AttendanceNotificationState.InductionExistBriefingExistInductionCompleteBriefingUnAck
            else -> AttendanceNotificationState.InductionExistBriefingExistInductionCompleteBriefingAck
        }
    }
}
