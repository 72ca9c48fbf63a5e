/*
 * Declares the app's analytics tracking calls. Each user action, such as a registration step, a
 * passport change, a site induction form, a briefing, an evacuation, sign on or off, a
 * notification or an attendance-register action, has one method. setSiteId is the only method that
 * returns a value: it hands back the service so that an event call can be chained after it. The
 * parameters are the only per-event data. They are target user ids, a receiver email, the sign-on
 * type and company details, notification fields and a new-form flag.
 */
package au.com.elbetra.domain.services.analytics

import au.com.elbetra.domain.models.CompanySegmentProperties
import au.com.elbetra.domain.models.SignOnOffType

interface AnalyticsEventDelegateService {
    /**
     * The implementation passes the id to its use case and returns itself, so a caller can write
     * setSiteId(id).signedOn(...).
     */
    fun setSiteId(siteId: Int): AnalyticsEventDelegateService
    fun registrationCompleteTrackEvent()
    fun siteInductionFormStarted()
    fun siteInductionFormFileUploaded()
    fun siteInductionFormSignatureUploaded()
    fun siteInductionFormSubmitted()
    fun passportCreated()
    fun sharedPassport(receiver_email: String)
    fun passportCredentialsUpdated()
    fun passportCredentialsRemoved()
    fun managerAttendanceRegisterSiteInductionReviewed(targetted_user_id: Int)
    fun managerAttendanceRegisterSiteInductionAccepted(targetted_user_id: Int)
    fun managerAttendanceRegisterSiteInductionRejected(targetted_user_id: Int)
    fun managerEvacuationDrillTriggered()
    fun managerEvacuationEmergencyTriggered()
    fun managerAttendanceRegisterViewed()
    fun managerEvacuationCompleted()
    fun siteBriefingOpened()
    fun siteBriefingAcknowledged()
    fun signedOn(type: SignOnOffType, companySegmentProperties: CompanySegmentProperties, isFirstSignOn: Boolean)
    fun signedOff(type: SignOnOffType)
    /**
     * metaData is a mutable HashMap. The implementation writes the notification keys into this
     * same map, so the caller's map changes after the call.
     */
    fun notificationReceived(notificationName: String, notificationType: String, metaData: HashMap<String,Any>, notificationSentAt: String?)
    fun notificationClicked(notificationName: String, notificationType: String, metaData: HashMap<String,Any>, notificationSentAt: String?)
    fun inductionFormSubmissionStarted()
    fun inductionFormSubmissionLoaded(isNewForm: Boolean)
    fun registrationStarted()
    fun registrationNameAndEmailProvided()
    fun registrationPhoneProvided()
    fun registrationPassportProvided()
    fun registrationCompanyNameProvided()
    fun menuHelpOpened()
    fun workerNotes()
    fun attendanceRegisterNewWorkerSignOnPressed()
    /**
     * Every method taking targetted_user_id sends that id through the use case's target-user
     * context instead of as a plain property.
     */
    fun attendanceRegisterWorkerSignOnPressed(targetted_user_id: Int)
    fun attendanceRegisterWorkerSignOffPressed(targetted_user_id: Int)
    fun attendanceRegisterWorkerViewed(targetted_user_id: Int)
    fun attendanceRegisterWorkerSearchForWorkerViewed()
    fun attendanceRegisterWorkerSearchForWorkerSelected(targetted_user_id: Int)
    fun attendanceRegisterWorkerSearchForWorkerNewPressed()
}
