/*
 * Declares the data-access contract the domain layer uses for remote API requests, local storage,
 * notifications and analytics. Most network calls return an RxJava Single that delivers one
 * response or an error. One lookup returns a Maybe, and FCM registration is a suspend function
 * returning a raw Retrofit Response. Local reads and writes, such as evacuation visitors, briefing
 * offsets, inductions and site names, are plain synchronous calls with direct return values.
 * Credentials arrive per call in several shapes: a bearer token or auth header alone, or together
 * with an email and a separate token.
 */
package au.com.elbetra.domain.repository

import au.com.elbetra.domain.models.CompaniesForSiteResponse
import au.com.elbetra.domain.models.Company
import au.com.elbetra.domain.models.CompanyFeatureFlagResponse
import au.com.elbetra.domain.models.ComponentSaveResponsesRequest
import au.com.elbetra.domain.models.CreatePermitRequest
import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialCreateUpdateResponse
import au.com.elbetra.domain.models.CredentialTypesResponse
import au.com.elbetra.domain.models.CredentialsResponse
import au.com.elbetra.domain.models.DeleteCredentialResponse
import au.com.elbetra.domain.models.EmailVerificationRequest
import au.com.elbetra.domain.models.EmailVerificationResponse
import au.com.elbetra.domain.models.EmployersRequest
import au.com.elbetra.domain.models.EmployersResponse
import au.com.elbetra.domain.models.EnrolledUsersResponse
import au.com.elbetra.domain.models.EnrolmentResponse
import au.com.elbetra.domain.models.EnrolmentUpdateResponse
import au.com.elbetra.domain.models.EvacuationVisitor
import au.com.elbetra.domain.models.EvacuationVisitorsResponse
import au.com.elbetra.domain.models.FeatureFlagsResponse
import au.com.elbetra.domain.models.InductionResponse
import au.com.elbetra.domain.models.NearSitesResponse
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.PermitResponse
import au.com.elbetra.domain.models.RegisterFcmTokenResponse
import au.com.elbetra.domain.models.RetrieveImageResponse
import au.com.elbetra.domain.models.SavePermitResponse
import au.com.elbetra.domain.models.SharePassportRequest
import au.com.elbetra.domain.models.SharePassportResponse
import au.com.elbetra.domain.models.SitePermitTemplateResponse
import au.com.elbetra.domain.models.StopEvacuationRequest
import au.com.elbetra.domain.models.TodaysVisitsResponse
import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import au.com.elbetra.domain.models.UserRegistrationRequest
import au.com.elbetra.domain.models.UserRegistrationResponse
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.domain.models.analytics.CompanyContextAnalyticsResponse
import au.com.elbetra.domain.models.analytics.SiteContextAnalyticsResponse
import au.com.elbetra.domain.models.analytics.UserContextAnalyticsResponse
import au.com.elbetra.domain.models.attendees.AttendeesResponse
import au.com.elbetra.domain.models.briefing.BriefingWorkerResponse
import au.com.elbetra.domain.models.state.AttendanceNotificationState
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.BriefingsResponse
import au.com.elbetra.models.UpdateInfoResponse
import au.com.elbetra.models.UploadImageResponse
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import au.com.elbetra.realm.SiteInduction

import com.segment.analytics.Properties

import io.reactivex.Maybe
import io.reactivex.Single

import java.io.File

import retrofit2.Response

interface DataRepository {

    /**
     * Unlike the Rx methods, this suspends and returns the Retrofit Response itself. An HTTP error
     * status does not throw here, so the caller must check isSuccessful and handle a possibly null
     * body.
     */
    suspend fun registerFcmToken(authHeader: String, email: String, auth: String, fcmToken: String, deviceType: String) : Response<RegisterFcmTokenResponse>

    /**
     * actualEmergency is the only input here beyond the bearer token, email, token and siteId that
     * stopEvacuation also takes.
     */
    fun startEvacuation(bearerToken: String, email: String, token: String, siteId: String, actualEmergency: Boolean): Single<ApiResponse>

    /**
     * The list has the element type that getEvacuationVisitors returns, so locally stored visitors
     * can be read back and passed straight in here.
     */
    fun stopEvacuation(bearerToken: String, email: String, token: String, siteId: String, stopEvacuationRequestList: List<StopEvacuationRequest>): Single<ApiResponse>

    fun visitorEvacuation(bearerToken: String, email: String, token: String, siteId: String): Single<EvacuationVisitorsResponse>

    /**
     * This stores EvacuationVisitor items, but getEvacuationVisitors returns StopEvacuationRequest
     * items, so the stored data comes back in the form stopEvacuation accepts, not as the objects
     * saved.
     */
    fun saveSiteVisitorsForEvacuations(visitors: List<EvacuationVisitor>)

    fun getEvacuationVisitors(): List<StopEvacuationRequest>

    fun removeSiteVisits()

    /**
     * briefingId comes before the auth header here, while updateBriefingContent puts the header
     * first, so positional arguments must follow each method's own order.
     */
    fun acknowledgeBriefings(briefingId: String, authHeader: String): Single<ApiResponse>

    fun seenBriefing(briefingId: String, authHeader: String): Single<ApiResponse>

    fun updateBriefingContent(authHeader: String, siteId: String, briefingContent: String): Single<ApiResponse>

    /**
     * Takes no token or header, unlike most remote calls here; the file name is passed separately
     * from the File.
     */
    fun uploadImages(file: File, fileName: String): Single<UploadImageResponse>

    fun getActiveBriefings(siteId: String, authHeader: String) : Single<BriefingWorkerResponse>

    /**
     * siteId is an Int here but a String in getActiveBriefings, so a fetched briefing's site id
     * needs converting before it is stored.
     */
    fun saveActiveBriefingInDb(briefing: WorkerBriefing, siteId: Int)

    /**
     * limit and offSet are Strings; getOffsetValue returns the same type, so a stored offset can
     * be passed as offSet directly, with saveOffsetForBriefings and clearOffsetValue managing it
     * between pages.
     */
    fun getListOfBriefings(siteId: String, limit: String, offSet: String, bearerToken: String): Single<BriefingsResponse>

    fun getOffsetValue(): String

    fun saveOffsetForBriefings(value: String)

    fun clearOffsetValue()

    fun deleteBriefings()

    /**
     * This method and the others taking utcNotificationSentAt accept a nullable analytics service.
     * The local sign-on, sign-off and attendance methods instead require a non-null service and an
     * Int siteId.
     */
    fun remoteInductionNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    )

    fun cancelNotifications(notificationId: Int)

    fun localSignOnPromptNotification(
        notificationName: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int
    )

    fun localSignOffPromptNotification(
        notificationName: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int
    )

    /**
     * The only notification method that also requires a non-null userId.
     */
    fun remoteRiskyWorkerNotification(
        message: String?,
        userId: String,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    )

    fun remoteBriefingNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    )

    /**
     * Takes both the isSignedOn flag and an AttendanceNotificationState, and pairs a nullable
     * siteName with a required Int siteId.
     */
    fun localAttendanceNotification(
        isSignedOn: Boolean, siteName: String?, analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?, siteId: Int, attendanceNotificationState: AttendanceNotificationState
    )

    fun evacuationStartedNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    )

    fun evacuationEndedNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    )

    fun getFeatureFlags(userId: String, token: String): Single<FeatureFlagsResponse>

    /**
     * The three analytics context calls share a platform string and a bearer token and differ only
     * in the id they key on: user, site or company.
     */
    fun getUserContextForAnalytics(
        platform: String,
        userId: String,
        bearerToken: String
    ): Single<UserContextAnalyticsResponse>

    fun getSiteContextForAnalytics(
        platform: String,
        siteId: String,
        bearerToken: String
    ): Single<SiteContextAnalyticsResponse>

    fun getCompanyContextAnalytics(
        platform: String,
        companyId: String,
        bearerToken: String
    ): Single<CompanyContextAnalyticsResponse>

    fun getCompaniesForSite(siteId: String, userEmail: String, token: String, bearerToken: String): Single<CompaniesForSiteResponse>

    /**
     * A Maybe may complete with no value, so callers must handle that empty case as well as a map
     * and an error.
     */
    fun retrieveSignedOnStatus(bearerToken: String, userEmail: String, token: String): Maybe<Map<String, Any>>

    fun getEnrolledUsers(
        authHeader: String,
        getCompanies: Boolean,
        siteId: String,
        email: String
    ): Single<EnrolledUsersResponse>

    fun setTeamMemberStatus(
        permitId: String,
        userId: String,
        status: String,
        authHeader: String
    ): Single<ApiResponse>

    /**
     * The automatic-attendance setting is passed as a String rather than a Boolean, so callers
     * supply its text form.
     */
    fun updateEnrolments(
        enrolmentId: String,
        isAutomaticAttendanceEnabled: String,
        token: String
    ): Single<EnrolmentUpdateResponse>

    fun getEnrolments(userId: String, token: String): Single<EnrolmentResponse>

    fun getPermitTemplates(
        siteId: String,
        authHeader: String,
        filterEnable: Boolean
    ): Single<SitePermitTemplateResponse>

    /**
     * Returns a SavePermitResponse. getPermitInfo, saveResponses and updatePermit then address a
     * permit by permitId, each putting any request body first and the auth header last.
     */
    fun createPermit(
        createPermitRequest: CreatePermitRequest,
        siteId: String,
        authHeader: String
    ): Single<SavePermitResponse>

    fun getCurrentPermits(siteId: String, authHeader: String): Single<PermitResponse>

    fun getPermitInfo(
        permitId: String,
        authHeader: String
    ): Single<PermitInfoResponse>

    fun saveResponses(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String,
        authHeader: String
    ): Single<ApiResponse>

    fun updatePermit(
        updatePermitInfoRequest: UpdatePermitInfoRequest,
        permitId: String,
        authHeader: String
    ): Single<ApiResponse>

    fun getNearBySites(
        userId: String,
        bearerToken: String,
        latitude: Float,
        longitude: Float,
        uncertainty: Float
    ): Single<NearSitesResponse>

    /**
     * This call and getListOfEmployers take only a request object, with no separate token
     * argument.
     */
    fun userRegistration(userRegistrationRequest: UserRegistrationRequest): Single<UserRegistrationResponse>

    fun getListOfEmployers(employersRequest: EmployersRequest): Single<EmployersResponse>

    /**
     * This six-argument form adds filterUserId; the five-argument overload below takes the same
     * parameters without it.
     */
    fun attendees(
        siteId: String,
        bearerToken: String,
        filterUserId: Int,
        filterAttendanceStartUtc: String,
        filterAttendanceEndUtc: String,
        unarchived_worker_notes_only: Boolean
    ): Single<AttendeesResponse>

    fun attendees(
        siteId: String,
        bearerToken: String,
        filterAttendanceStartUtc: String,
        filterAttendanceEndUtc: String,
        unarchived_worker_notes_only: Boolean
    ): Single<AttendeesResponse>

    fun attendeeSignOff(
        authHeader: String,
        email: String,
        auth: String,
        siteId: String,
        attendeeId: String
    ): Single<ApiResponse>

    fun attendeeSignOn(
        authHeader: String,
        email: String,
        auth: String,
        siteId: String,
        attendeeId: String
    ): Single<ApiResponse>

    fun unRegisterInstanceId()

    /**
     * Properties is Segment's analytics type and may be null here; sendScreenEvents also accepts a
     * null name.
     */
    fun sendTrackEvents(event: String, properties: Properties?)

    fun sendScreenEvents(name: String?, properties: Properties?)

    fun callIdentity(userId: String)

    fun validatePhoneNumber(
        alpha2: String,
        raw: String,
        email: String,
        auth: String
    ): Single<ApiResponse>

    fun deleteInduction(siteId: Int)

    fun saveInduction(
        inductionId: Int?,
        userId: Long,
        siteId: Int,
        inductionType: String?,
        inductionState: String?,
        updateAt: String?
    )

    /**
     * The return type is non-null, so callers need no null check. This takes Long ids while
     * saveInduction and deleteInduction take an Int siteId.
     */
    fun getSiteInductionForUser(userId: Long, siteId: Long): SiteInduction

    fun hasManagerPermission(userId: Long, siteId: Long): Boolean

    fun canAccessUserInductions(userId: Long, siteId: Long): Boolean

    fun getCurrentSiteName(siteId: Int): String

    /**
     * Unlike getCurrentSiteName, this may return null, so callers need a fallback when no time
     * zone is known.
     */
    fun getSiteTimeZone(siteId: Int): String?

    fun getLocalUserFullName(): String

    fun validateEmail(emailVerificationRequest: EmailVerificationRequest): Single<EmailVerificationResponse>

    fun getSavedPreviousLikedUserId(): Long

    fun saveLinkedUserId(userId: Long)

    fun updatePersonalInfo(
        userRequest: UserInfoUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<UpdateInfoResponse>

    fun getPersonalInfo(userId: String, bearerToken: String): Single<UserInfoResponse>

    fun getPhotoUrl(accessKey: String): Single<RetrieveImageResponse>

    fun getCredentialTypes(bearerToken: String): Single<CredentialTypesResponse>

    /**
     * Create and update share one request type and one response type; deletion instead keys only
     * on a credentialId.
     */
    fun createCredentials(
        request: CredentialCreateUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<CredentialCreateUpdateResponse>

    fun updateCredentials(
        request: CredentialCreateUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<CredentialCreateUpdateResponse>

    fun deleteCredential(credentialId: String, bearerToken: String): Single<DeleteCredentialResponse>

    fun getCredentials(userId: String, token: String): Single<CredentialsResponse>

    fun sharePassport(
        sharePassportRequest: SharePassportRequest,
        userId: String,
        token: String
    ): Single<SharePassportResponse>

    /**
     * Parameters run bearerToken, email, token, siteId, the reverse of getTodaysVisits and
     * getCompaniesForSite, which start with siteId and end with bearerToken.
     */
    fun getActiveInductions(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String
    ): Single<InductionResponse>

    fun getTodaysVisits(
        siteId: String,
        userEmail: String,
        token: String,
        bearerToken: String
    ): Single<TodaysVisitsResponse>

    fun getCompanyFeatureFlags(
        siteId: String,
        token: String
    ): Single<CompanyFeatureFlagResponse>

    /**
     * No method in this interface reads stored Company objects back.
     */
    fun saveCompaniesInDb(companies: List<Company>)

}
