/*
 * Each event method except setSiteId makes exactly one sendTrackEvent call on
 * AnalyticsEventUseCase. It passes a fixed event name, a Segment Properties payload, an Options
 * built from five positional Booleans and a trailing Boolean. Most methods send an empty
 * Properties. Those that take a targetted user id first pass a fresh Properties through
 * setTargetIdUserForContext, then copy the returned entries into another Properties with toMap.
 * The class keeps no state beyond the injected use case: the site id and the induction-form
 * identifier are stored and read there. The notification methods add their keys into the map the
 * caller passes in.
 */
package au.com.elbetra.domain.services.analytics

import au.com.elbetra.domain.models.CompanySegmentProperties
import au.com.elbetra.domain.models.SignOnOffType
import au.com.elbetra.domain.models.analytics.Options
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCase
import au.com.elbetra.utilities.DateFormatUtil
import com.segment.analytics.Properties
import javax.inject.Inject

/**
 * Two Options patterns cover most events. (true, false, true, false, false) is used for site-docs,
 * manager, sign-on, induction-submission and worker-notes events. (false, true, false, false,
 * false) is used for registration, passport, sign-off and help-menu events. The other combinations
 * appear only on attendance-register events and on notifications. The trailing Boolean is false
 * for every method taking targetted_user_id and for workerNotes, and true for all others.
 */
class AnalyticsEventDelegateServiceImpl @Inject constructor(
    private val analyticsUseCase: AnalyticsEventUseCase,
) : AnalyticsEventDelegateService {
    override fun registrationCompleteTrackEvent() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_REGISTRATION_COMPLETED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    override fun siteInductionFormStarted() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SITE_DOCS_SITE_INDUCTION_FORM_STARTED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun siteInductionFormFileUploaded() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SITE_DOCS_SITE_INDUCTION_FORM_FILE_UPLOADED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun siteInductionFormSignatureUploaded() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SITE_DOCS_SITE_INDUCTION_FORM_SIGNATURE_UPLOADED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun siteInductionFormSubmitted() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SITE_DOCS_SITE_INDUCTION_FORM_SUBMITTED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun passportCreated() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_PASSPORT_CREATED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    /**
     * The email is stored unchanged under "receiver_email". It is the only property on this event.
     */
    override fun sharedPassport(receiver_email: String) {
        val properties = Properties()
        properties.put("receiver_email", receiver_email)
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_PASSPORT_SHARE_SENT",
            properties,
            Options(false, true, false, false, false),
            true,
        )
    }

    override fun passportCredentialsUpdated() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_PASSPORT_CREDENTIALS_UPDATED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    override fun passportCredentialsRemoved() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_PASSPORT_CREDENTIALS_REMOVED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    /**
     * The use case receives an empty Properties plus the id and decides which context entries
     * represent the target user. toMap then copies whatever map it returns into a second new
     * Properties, and that copy is what gets sent.
     */
    override fun managerAttendanceRegisterSiteInductionReviewed(targetted_user_id: Int) {
        val eventProperties = analyticsUseCase.setTargetIdUserForContext(Properties(), targetted_user_id)
        // The three site-induction review methods differ only in the event name. All three use the
        // site-docs flag set with a trailing false.
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_SITE_INDUCTION_REVIEWED",
            eventProperties.toMap(Properties()),
            Options(true, false, true, false, false),
            false
        )
    }

    override fun managerAttendanceRegisterSiteInductionAccepted(targetted_user_id: Int) {
        val eventProperties = analyticsUseCase.setTargetIdUserForContext(Properties(), targetted_user_id)
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_SITE_INDUCTION_ACCEPTED",
            eventProperties.toMap(Properties()),
            Options(true, false, true, false, false),
            false
        )
    }

    override fun managerAttendanceRegisterSiteInductionRejected(targetted_user_id: Int) {
        val eventProperties = analyticsUseCase.setTargetIdUserForContext(Properties(), targetted_user_id)
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_SITE_INDUCTION_REJECTED",
            eventProperties.toMap(Properties()),
            Options(true, false, true, false, false),
            false
        )
    }

    override fun managerEvacuationDrillTriggered() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_EVACUATION_DRILL_TRIGGERED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun managerEvacuationEmergencyTriggered() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_EVACUATION_EMERGENCY_TRIGGERED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun managerAttendanceRegisterViewed() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_VIEWED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun managerEvacuationCompleted() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_EVACUATION_COMPLETED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun siteBriefingOpened() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SITE_DOCS_BRIEFING_OPENED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    override fun siteBriefingAcknowledged() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SITE_DOCS_BRIEFING_ACKNOWLEDGED",
            Properties(),
            Options(true, false, true, false, false),
            true
        )
    }

    /**
     * The payload has four keys: type, first, company_input_type and custom_company_name.
     */
    override fun signedOn(type: SignOnOffType, companySegmentProperties: CompanySegmentProperties, isFirstSignOn: Boolean) {
        val properties = Properties()
        // The SignOnOffType value itself is stored, not a string form of it.
        properties.put("type", type)
        properties.put("first", isFirstSignOn)
        // The company input type is converted to a string by the use case, whereas
        // custom_company_name is copied as given.
        properties.put("company_input_type", analyticsUseCase.mapCompanyPropertyTypeToString(companySegmentProperties.company_input_type))
        properties.put("custom_company_name", companySegmentProperties.custom_company_name)
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SIGNED_ON",
            properties,
            Options(true, false, true, false, false),
            true
        )
    }

    /**
     * Only the type is sent. Unlike signedOn, this event uses the registration-style flag set.
     */
    override fun signedOff(type: SignOnOffType) {
        val properties = Properties()
        properties.put("type", type)
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_SIGNED_OFF",
            properties,
            Options(false, true, false, false, false),
            true
        )
    }

    override fun notificationReceived(
        notificationName: String,
        notificationType: String,
        metaData: HashMap<String, Any>,
        notificationSentAt: String?
    ) {
        // checked before the notification keys are added
        val hasMetaData = metaData.isNotEmpty()
        // These puts go into the caller's HashMap. A caller entry already named notification_name
        // or notification_type is overwritten.
        metaData.put("notification_name", notificationName)
        metaData.put("notification_type", notificationType)
        // delay_seconds is added only when a sent-at string is supplied.
        // DateFormatUtil.getTimeDiff computes its value from that string.
        notificationSentAt?.let {
            metaData.put("delay_seconds", DateFormatUtil.getTimeDiff(notificationSentAt))
        }
        // The fifth Options flag reflects only the caller's own entries. For example, an empty map
        // with a sent time gives hasMetaData false, even though the payload then holds
        // notification_name, notification_type and delay_seconds.
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_NOTIFICATION_RECEIVED",
            metaData.toMap(Properties()),
            Options(true, false, true, false, hasMetaData),
            true
        )
    }

    /**
     * Follows the same steps and flags as notificationReceived, differing only in the event name.
     */
    override fun notificationClicked(
        notificationName: String,
        notificationType: String,
        metaData: HashMap<String, Any>,
        notificationSentAt: String?
    ) {
        // checked before the notification keys are added
        val hasMetaData = metaData.isNotEmpty()
        metaData.put("notification_name", notificationName)
        metaData.put("notification_type", notificationType)
        notificationSentAt?.let {
            metaData.put("delay_seconds", DateFormatUtil.getTimeDiff(notificationSentAt))
        }
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_NOTIFICATION_CLICKED",
            metaData.toMap(Properties()),
            Options(true, false, true, false, hasMetaData),
            true
        )
    }

    // new Induction Form Submission //
    override fun inductionFormSubmissionStarted() {
        // Starts a fresh map per call, so the payload carries only unique_id.
        val metaData = HashMap<String,Any>()
        // Generating before reading makes this event carry a newly generated identifier.
        analyticsUseCase.generateUniqueIdentifier()
        metaData["unique_id"] = analyticsUseCase.getUniqueIdentifier()
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_ENG_SITE_INDUCTION_FORM_SUBMISSION_LOADING_STARTED",
            metaData.toMap(Properties()),
            Options(true, false, true, false, false),
            true
        )
    }

    /**
     * Pairs with inductionFormSubmissionStarted through the identifier held in the use case.
     */
    override fun inductionFormSubmissionLoaded(isNewForm: Boolean) {
        val metaData = HashMap<String,Any>()
        // Nothing is generated here. The event shares the identifier of the most recent
        // inductionFormSubmissionStarted call; without one, it sends whatever the use case
        // currently returns.
        metaData["unique_id"] = analyticsUseCase.getUniqueIdentifier()
        metaData["is_new_form"] = isNewForm
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_ENG_SITE_INDUCTION_FORM_SUBMISSION_LOADED",
            metaData.toMap(Properties()),
            Options(true, false, true, false, false),
            true
        )
    }
    // end //
    // Registration //
    override fun registrationStarted() {
        // The registration steps send empty payloads with identical flags. Only the event name
        // tells the steps apart.
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_REGISTRATION_STARTED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    override fun registrationNameAndEmailProvided() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_REGISTRATION_NAME_AND_EMAIL_PROVIDED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    override fun registrationPhoneProvided() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_REGISTRATION_PHONE_PROVIDED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    override fun registrationPassportProvided() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_REGISTRATION_PASSWORD_PROVIDED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    override fun registrationCompanyNameProvided() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_REGISTRATION_COMPANY_NAME_PROVIDED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }// end //

    override fun menuHelpOpened() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MENU_HELP_OPENED",
            Properties(),
            Options(false, true, false, false, false),
            true
        )
    }

    /**
     * Uses a trailing false like the target-user methods, although it takes no id.
     */
    override fun workerNotes() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_REGISTER_WORKER_NOTES_VIEWED",
            Properties(),
            Options(true, false, true, false, false),
            false
        )
    }

    /**
     * The fourth Options flag is true here and in the worker sign-on, sign-off, viewed and
     * search-selected events.
     */
    override fun attendanceRegisterNewWorkerSignOnPressed() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_NEW_WORKER_SIGN_ON_PRESSED",
            Properties(),
            Options(true, false, true, true, false),
            true
        )
    }

    /**
     * Sign-on and sign-off pressed use the same flags and trailing false. Only the event name
     * differs.
     */
    override fun attendanceRegisterWorkerSignOnPressed(targetted_user_id: Int) {
        val eventProperties = analyticsUseCase.setTargetIdUserForContext(Properties(), targetted_user_id)
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_WORKER_SIGN_ON_PRESSED",
            eventProperties.toMap(Properties()),
            Options(true, false, true, true, false),
            false
        )
    }

    override fun attendanceRegisterWorkerSignOffPressed(targetted_user_id: Int) {
        val eventProperties = analyticsUseCase.setTargetIdUserForContext(Properties(), targetted_user_id)

        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_WORKER_SIGN_OFF_PRESSED",
            eventProperties.toMap(Properties()),
            Options(true, false, true, true, false),
            false
        )
    }

    /**
     * All of the first four flags are true only here and in
     * attendanceRegisterWorkerSearchForWorkerSelected.
     */
    override fun attendanceRegisterWorkerViewed(targetted_user_id: Int) {
        val eventProperties = analyticsUseCase.setTargetIdUserForContext(Properties(), targetted_user_id)

        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_WORKER_VIEWED",
            eventProperties.toMap(Properties()),
            Options(true, true, true, true, false),
            false
        )
    }

    /**
     * This event and the search-for-worker new-pressed event share (true, true, true, false,
     * false). They carry no target id and use a trailing true.
     */
    override fun attendanceRegisterWorkerSearchForWorkerViewed()  {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_WORKER_SEARCH_FOR_WORKER_VIEWED",
            Properties(),
            Options(true, true, true, false, false),
            true
        )
    }

    /**
     * Adds the target-user context like the other id-taking methods, and shares the all-four-true
     * flag set with attendanceRegisterWorkerViewed.
     */
    override fun attendanceRegisterWorkerSearchForWorkerSelected(targetted_user_id: Int) {
        val eventProperties = analyticsUseCase.setTargetIdUserForContext(Properties(), targetted_user_id)

        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_WORKER_SEARCH_FOR_WORKER_SELECTED",
            eventProperties.toMap(Properties()),
            Options(true, true, true, true, false),
            false
        )
    }

    override fun attendanceRegisterWorkerSearchForWorkerNewPressed() {
        analyticsUseCase.sendTrackEvent(
            "ANDROID_APP_MANAGER_ATTENDANCE_REGISTER_WORKER_SEARCH_FOR_WORKER_NEW_PRESSED",
            Properties(),
            Options(true, true, true, false, false),
            true
        )
    }

    /**
     * The id is only forwarded to the use case. The class keeps no copy of it.
     */
    override fun setSiteId(siteId: Int): AnalyticsEventDelegateService {
        analyticsUseCase.setSiteId(siteId)
        // Returning this lets callers chain an event, as in
        // setSiteId(12).managerAttendanceRegisterViewed().
        return this
    }
}
