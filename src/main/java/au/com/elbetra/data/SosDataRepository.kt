/*
 * Puts one DataRepository front over DataFactory, sending each call to one of five sources: the
 * network source, the local store, remote notifications, local notifications or analytics. Every
 * method asks the factory for its source when called and passes its arguments through unchanged.
 * getSiteInductionForUser is the only method that alters a result, by asserting it is non-null.
 * The class holds no state of its own, so anything shared between calls lives behind the factory's
 * sources, such as the briefing offset, saved evacuation visitors or stored inductions. Network
 * methods return the source's Single, Maybe or suspend Response without subscribing, scheduling or
 * mapping errors, so callers own threading and error handling.
 */
package au.com.elbetra.data

import au.com.elbetra.data.factory.DataFactory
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
import au.com.elbetra.domain.repository.DataRepository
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

import javax.inject.Inject

import retrofit2.Response

/**
 * Implements the repository interface to retrieve data from different sources such as local database and API client.
 */
class SosDataRepository @Inject constructor(private val dataFactory: DataFactory) : DataRepository {

    //networking
    override fun getEnrolments(
        userId: String,
        token: String,
    ) : Single<EnrolmentResponse>{
        // The source's Single is returned as it is. Nothing here subscribes, so a failure reaches
        // the caller either through its own subscription or from the factory call itself.
        return dataFactory.createNetSourceData().getEnrolments(userId, token)
    }

    /**
     * Reads the user's credentials with the same userId and token pair as getEnrolments. Whatever
     * comes back from the network source is passed on unchanged.
     */
    override fun getCredentials(
        userId: String,
        token: String,
    ): Single<CredentialsResponse> {
        return dataFactory.createNetSourceData().getCredentials(userId, token)
    }

    /**
     * Takes the same request and response types as createCredentials. The two methods differ only
     * in which network call receives the request.
     */
    override fun updateCredentials(
        request: CredentialCreateUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<CredentialCreateUpdateResponse> {
        return dataFactory.createNetSourceData().updateCredentials(request, userId, bearerToken)
    }

    /**
     * Creation shares its request type with updateCredentials, so building the request object
     * looks the same for both paths.
     */
    override fun createCredentials(
        request: CredentialCreateUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<CredentialCreateUpdateResponse> {
        return dataFactory.createNetSourceData().createCredentials(request, userId, bearerToken)
    }

    /**
     * Needs only the bearer token, with no user id, so the list of types is not tied to a user at
     * this layer.
     */
    override fun getCredentialTypes(
        bearerToken: String
    ): Single<CredentialTypesResponse> {
        return dataFactory.createNetSourceData().getCredentialTypes(bearerToken)
    }

    /**
     * Deletes by credential id alone. No user id is passed, so the bearer token is the only thing
     * that identifies the caller.
     */
    override fun deleteCredential(
        credentialId: String,
        bearerToken: String
    ): Single<DeleteCredentialResponse> {
        return dataFactory.createNetSourceData().deleteCredential(credentialId, bearerToken)
    }

    /**
     * The attendance switch travels as a String rather than a Boolean. Any conversion from a flag
     * must happen before this call, and nothing here checks the value.
     */
    override fun updateEnrolments(
        enrolmentId: String,
        isAutomaticAttendanceEnabled: String,
        token: String,
    ): Single<EnrolmentUpdateResponse>{
        return dataFactory.createNetSourceData().updateEnrolments(enrolmentId, isAutomaticAttendanceEnabled, token)
    }

    /**
     * Fetches user-level flags keyed by userId, while getCompanyFeatureFlags below is keyed by
     * siteId instead.
     */
    override fun getFeatureFlags(
        userId: String,
        token: String
    ): Single<FeatureFlagsResponse> {
        return dataFactory.createNetSourceData().getFeatureFlags(userId, token)
    }

    /**
     * Company flags are looked up through a site id, not a company id. Callers therefore need the
     * site before they can read company-level flags.
     */
    override fun getCompanyFeatureFlags(
        siteId: String,
        token: String
    ): Single<CompanyFeatureFlagResponse> {
        return dataFactory.createNetSourceData().getCompanyFeatureFlags(siteId, token)
    }

    /**
     * The share request and the userId are sent together. Nothing here checks that the request
     * belongs to the same user.
     */
    override fun sharePassport(
        sharePassportRequest: SharePassportRequest,
        userId: String,
        token: String
    ): Single<SharePassportResponse> {
        return dataFactory.createNetSourceData().sharePassport(sharePassportRequest, userId, token)
    }

    override fun getPersonalInfo(
        userId: String,
        bearerToken: String
    ) : Single<UserInfoResponse> {
        // Reads the profile that updatePersonalInfo writes. Both take the same userId and bearer
        // token pair.
        return dataFactory.createNetSourceData().getPersonalInfo(userId, bearerToken)
    }

    override fun updatePersonalInfo(
        userRequest: UserInfoUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<UpdateInfoResponse> {
        // Returns the network source's UpdateInfoResponse directly. A caller that wants fresh data
        // must call getPersonalInfo again, because nothing is cached here.
        return dataFactory.createNetSourceData().updatePersonalInfo(userRequest, userId, bearerToken)
    }

    override fun uploadImages(
        file: File,
        fileName: String,
    ) : Single<UploadImageResponse> {
        // No user id or token is forwarded, only the file and the name to store it under.
        return dataFactory.createNetSourceData().uploadImages(file, fileName)
    }

    override fun getPhotoUrl(accessKey: String): Single<RetrieveImageResponse> {
        // Looks up an image by its access key alone, with no bearer token.
        return dataFactory.createNetSourceData().getPhotoUrl(accessKey)
    }

    override fun getCompaniesForSite(
        siteId: String,
        userEmail: String,
        token: String,
        bearerToken: String
    ): Single<CompaniesForSiteResponse> {
        // Needs both the plain token and the bearer token, and passes them in this order. The two
        // are the same type, so swapping them would still compile.
        return dataFactory.createNetSourceData().getCompaniesForSite(
            siteId,
            userEmail,
            token,
            bearerToken
        )
    }

    override fun saveCompaniesInDb(companies: List<Company>) {
        // Writes to local storage directly on the caller's thread, with no Rx wrapper, so the
        // caller chooses the thread. Nothing is returned to confirm the write.
        dataFactory.createLocalSourceData().saveCompaniesInDb(companies)
    }

    override fun getNearBySites(
        userId: String,
        bearerToken: String,
        latitude: Float,
        longitude: Float,
        uncertainty: Float
    ): Single<NearSitesResponse> {
        // Coordinates and uncertainty go out as Floats exactly as given. No range check or
        // rounding is done here.
        return dataFactory.createNetSourceData().getNearBySites(userId, bearerToken, latitude, longitude, uncertainty)
    }

    override fun validateEmail(emailVerificationRequest: EmailVerificationRequest): Single<EmailVerificationResponse> {
        // Part of sign-up, so no bearer token is involved.
        return dataFactory.createNetSourceData().validateEmail(emailVerificationRequest)
    }

    override fun validatePhoneNumber(
        alpha2: String,
        raw: String,
        email: String,
        auth: String
    ): Single<ApiResponse> {
        // The country code and the raw number are forwarded unformatted. Any normalising of the
        // number happens in the network source or on the server.
        return dataFactory.createNetSourceData().validatePhoneNumber(alpha2, raw, email, auth)
    }

    override fun getListOfEmployers(employersRequest: EmployersRequest): Single<EmployersResponse> {
        // Called during registration without any auth values, like validateEmail and
        // userRegistration.
        return dataFactory.createNetSourceData().getListOfEmployers(employersRequest)
    }

    override fun userRegistration(userRegistrationRequest: UserRegistrationRequest): Single<UserRegistrationResponse> {
        // Sends the whole registration request in one call and returns the source's result
        // unchanged.
        return dataFactory.createNetSourceData().userRegistration(userRegistrationRequest)
    }

    override fun getListOfBriefings(
        siteId: String,
        limit: String,
        offSet: String,
        bearerToken: String
    ): Single<BriefingsResponse> {
        // Paging values arrive as Strings and are not parsed here. For example, a limit of "20"
        // with an offSet of "40" is passed on as those exact strings.
        return dataFactory.createNetSourceData().getListOfBriefings(siteId, limit, offSet, bearerToken)
    }

    override fun saveOffsetForBriefings(value: String) {
        // Writes the offset to the same local source that getOffsetValue reads and
        // clearOffsetValue resets.
        dataFactory.createLocalSourceData().saveOffsetForBriefings(value)
    }

    override fun saveActiveBriefingInDb(briefing: WorkerBriefing, siteId: Int) {
        // Stores the briefing under an Int site id, while getActiveBriefings takes the site id as
        // a String. Callers have to convert between the two forms.
        dataFactory.createLocalSourceData().saveActiveBriefing(briefing, siteId)
    }

    override fun getActiveBriefings(siteId: String, authHeader: String): Single<BriefingWorkerResponse> {
        // Returns the site's active briefings from the network. Nothing is written to the local
        // store here; that only happens through saveActiveBriefingInDb.
        return dataFactory.createNetSourceData().getActiveBriefings(siteId, authHeader)
    }

    /*Local storage*/
    override fun getOffsetValue(): String {
        // Returns a non-null String, so callers get a value even before any offset has been saved.
        return dataFactory.createLocalSourceData().getOffsetValue()
    }

    override fun clearOffsetValue() {
        // Resets the offset held by the local source, so a later read starts from whatever value
        // that source treats as unset.
        dataFactory.createLocalSourceData().clearOffsetValue()
    }

    override fun acknowledgeBriefings(
        briefingId: String,
        authHeader: String
    ): Single<ApiResponse> {
        // The interface name is plural but each call acknowledges a single briefing id.
        return dataFactory.createNetSourceData().acknowledgeBriefing(briefingId,authHeader)
    }

    override fun updateBriefingContent(
        authHeader: String,
        siteId: String,
        briefingContent: String
    ): Single<ApiResponse> {
        // Here authHeader comes first, while acknowledgeBriefings and seenBriefing take it last.
        // Every parameter is a String, so a wrong order still compiles.
        return dataFactory.createNetSourceData().updateBriefingContent(authHeader,siteId,briefingContent)
    }

    override fun seenBriefing(
        briefingId: String,
        authHeader: String
    ): Single<ApiResponse> {
        // Marking a briefing as seen is a separate server call from acknowledging it. Doing one
        // does not do the other.
        return dataFactory.createNetSourceData().seenBriefing(briefingId,authHeader)
    }

    override fun getTodaysVisits(
        siteId: String,
        userEmail: String,
        token: String,
        bearerToken: String
    ): Single<TodaysVisitsResponse> {
        // The argument order is siteId, userEmail, token, bearerToken. getActiveInductions below
        // takes the same values in a different order.
        return dataFactory.createNetSourceData().getTodaysVisits(siteId, userEmail, token, bearerToken)
    }

    override fun getActiveInductions(
        bearerToken: String,
        email: String,
        token:String,
        siteId: String
    ): Single<InductionResponse> {
        // This method takes bearerToken first and siteId last, the reverse of getTodaysVisits. The
        // order must be kept when calling.
        return dataFactory.createNetSourceData().getActiveInductions(bearerToken, email, token, siteId)
    }

    /*Push notifications*/
    override fun remoteBriefingNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    )
    {
        // Every argument is nullable and is forwarded without any null check. Any defaults for a
        // missing message or name come from the remote notification source.
        dataFactory.createRemoteNotification().remoteBriefingNotification(message, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
    }

    override fun remoteInductionNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    ){
        // Induction pushes are sent to the factory's remoteRejectionInductionNotification handler,
        // so every induction push goes down that path.
        dataFactory.createRemoteNotification().remoteRejectionInductionNotification(message, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
    }

    /*Local notifications*/
    override fun localSignOnPromptNotification(
        notificationName: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int,
    ) {
        // Local prompts require a non-null analytics service, unlike the remote notification
        // methods. The site id is an Int here as well.
        dataFactory.createLocalNotification().localSignOnPromptNotification(notificationName, analyticsEventDelegateService, extraProperties, siteId)
    }

    override fun localSignOffPromptNotification(
        notificationName: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int,
    ) {
        // Has the same signature as the sign-on prompt and differs only in which local
        // notification method is called.
        dataFactory.createLocalNotification().localSignOffPromptNotification(notificationName, analyticsEventDelegateService, extraProperties, siteId)
    }

    override fun localAttendanceNotification(
        isSignedOn: Boolean,
        siteName: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int,
        attendanceNotificationState: AttendanceNotificationState
    ) {
       // Passes the sign-on state, the site and the notification state together. The siteName may
       // be null while siteId may not.
       dataFactory.createLocalNotification().localAttendanceNotification(isSignedOn,
           siteName, analyticsEventDelegateService, extraProperties, siteId, attendanceNotificationState)
    }

    override fun getCurrentSiteName(siteId: Int): String {
        // Returns a non-null String from local storage. What it gives for an unknown site id
        // depends on the local source.
        return dataFactory.createLocalSourceData().getCurrentSiteName(siteId)
    }

    override fun cancelNotifications(notificationId: Int) {
        // Cancels by the Int id that the notification code used, so the ids must match those used
        // when the notifications were posted.
        dataFactory.createLocalNotification().cancelNotifications(notificationId)
    }

    override fun deleteBriefings() {
        // Clears briefings stored locally, such as those written by saveActiveBriefingInDb.
        // Server-side state is not touched.
        dataFactory.createLocalSourceData().deleteBriefings()
    }

    /*analytics*/
    override fun sendTrackEvents(event: String, properties: Properties?) {
        // The event name must be non-null, while properties may be null. Both go to the analytics
        // source unchanged.
        dataFactory.createAnalyticsSourceData().sendTrackEvent(event, properties)
    }

    override fun sendScreenEvents(name: String?, properties: Properties?) {
        // Unlike track events, the screen name may also be null.
        dataFactory.createAnalyticsSourceData().sendScreenEvent(name, properties)
    }

    override fun callIdentity(userId: String) {
        // Passes the user id to the analytics source as a String. The linked-user methods below
        // store a Long instead.
        dataFactory.createAnalyticsSourceData().callIdentity(userId)
    }

    override fun saveLinkedUserId(userId: Long) {
        // Saves a Long id locally, which getSavedPreviousLikedUserId reads back.
        dataFactory.createLocalSourceData().saveLinkedUserId(userId)
    }

    override fun getSavedPreviousLikedUserId(): Long {
        // Reads the Long saved by saveLinkedUserId from the local source.
        return dataFactory.createLocalSourceData().getSavedPreviousLikedUserId()
    }

    override fun getUserContextForAnalytics(
        platform: String,
        userId: String,
        bearerToken: String
    ): Single<UserContextAnalyticsResponse> {
        // The three analytics-context calls all take the platform string first, followed by the
        // entity id and then the bearer token.
        return dataFactory.createNetSourceData().getUserContextForAnalytics(platform, userId, bearerToken)
    }

    override fun getSiteContextForAnalytics(
        platform: String,
        siteId: String,
        bearerToken: String
    ): Single<SiteContextAnalyticsResponse> {
        return dataFactory.createNetSourceData().getSiteContextForAnalytics(platform, siteId, bearerToken)
    }

    override fun getCompanyContextAnalytics(
        platform: String,
        companyId: String,
        bearerToken: String
    ): Single<CompanyContextAnalyticsResponse> {
        return dataFactory.createNetSourceData().getCompanyContextAnalytics(platform, companyId, bearerToken)
    }

    /*Auto sign on / sign off*/
    override fun retrieveSignedOnStatus(
        bearerToken: String,
        userEmail: String,
        token: String
    ): Maybe<Map<String, Any>> {
        // Returns a Maybe, so the stream may complete without emitting a map. Callers need to
        // handle the empty case as well as success and error.
        return dataFactory.createNetSourceData().retrieveSignedOnStatus(bearerToken, userEmail, token)
    }
    /* Auto induction */
    override fun saveInduction(
        inductionId: Int?,
        userId: Long,
        siteId: Int,
        inductionType:String?,
        inductionState: String?,
        updateAt: String?
    ){
        // Every induction detail except the user and the site may be null. The site id is stored
        // as an Int, while the two read methods below take a Long.
        dataFactory.createLocalSourceData().saveInduction(inductionId, userId, siteId, inductionType, inductionState, updateAt)
    }

    override fun getSiteInductionForUser(
        userId: Long,
        siteId: Long
    ): SiteInduction {
        // Returns a non-null SiteInduction according to the declared type, so it throws when
        // nothing has been stored for the pair.
        return dataFactory.createLocalSourceData().getSiteInductionForUser(userId,siteId)!!
    }

    override fun canAccessUserInductions(
        userId: Long,
        siteId: Long
    ): Boolean {
        // Answers from local storage only, with no network call, so the result reflects whatever
        // saveInduction last stored.
        return dataFactory.createLocalSourceData().canAccessUserInductions(userId,siteId)
    }

    override fun getSiteTimeZone(siteId: Int): String? {
        // Can return null, so callers must be ready for a site that has no stored time zone.
        return dataFactory.createLocalSourceData().getSiteTimeZone(siteId)
    }

    override fun deleteInduction(siteId: Int) {
        // Deletes by site id alone, with no user id, so it covers any induction stored for that
        // site.
        dataFactory.createLocalSourceData().deleteInduction(siteId)
    }

    override suspend fun registerFcmToken(
        authHeader: String,
        email: String,
        auth:String,
        fcmToken: String,
        deviceType: String,
    ): Response<RegisterFcmTokenResponse> {
        // Unlike the Rx methods, this one suspends and returns the raw Retrofit Response. Retrofit
        // does not throw for a non-2xx status with this return type, so callers have to check
        // isSuccessful or the status code themselves. All arguments are forwarded as they are.
        return dataFactory.createNetSourceData().registerFcmToken(authHeader, email, auth, fcmToken, deviceType)
    }

    override fun unRegisterInstanceId() {
        // Takes no arguments and returns nothing. It pairs with registerFcmToken only in purpose,
        // since the two go to different sources.
        dataFactory.createRemoteNotification().unRegisterInstanceId()
    }

    // Evacuations
    override fun startEvacuation(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String,
        actualEmergency: Boolean,
   ): Single<ApiResponse> {
        // The actualEmergency flag is forwarded as given, so a drill and a real emergency use the
        // same request path.
        return dataFactory.createNetSourceData().startEvacuation(bearerToken, email, token, siteId, actualEmergency)
    }

    override fun stopEvacuation(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String,
        stopEvacuationRequestList: List<StopEvacuationRequest>,
    ): Single<ApiResponse> {
        // Takes the same auth trio as startEvacuation, plus the list of visitors to report.
        return dataFactory.createNetSourceData().stopEvacuation(bearerToken, email, token, siteId, stopEvacuationRequestList)
    }

    override fun visitorEvacuation(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String
    ): Single<EvacuationVisitorsResponse> {
        // Fetches the site's visitors for an evacuation. The result is not saved here;
        // saveSiteVisitorsForEvacuations must be called separately.
        return dataFactory.createNetSourceData().visitorEvacuation(bearerToken, email, token, siteId)
    }

    override fun evacuationStartedNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName:String?,
        utcNotificationSentAt :String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?,
    ) {
        // Has the same nullable argument set as evacuationEndedNotification and differs only in
        // the handler it calls.
        dataFactory.createRemoteNotification().evacuationStarted(message,extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
    }
    override fun evacuationEndedNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName:String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?,
    ) {
        // Every argument is nullable and forwarded unchanged to the remote notification source.
        dataFactory.createRemoteNotification().evacuationEnded(message,extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
    }

    override fun remoteRiskyWorkerNotification(
        message: String?,
        userId: String,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?,
    ) {
        // The userId must be non-null, unlike the other remote notification arguments.
        dataFactory.createRemoteNotification().remoteRiskyWorkerNotification(message, userId, extraProperties, notificationName, utcNotificationSentAt, analyticsEventDelegateService)
    }

     override fun saveSiteVisitorsForEvacuations(visitors: List<EvacuationVisitor>) {
        // Stores EvacuationVisitor objects, but getEvacuationVisitors hands back
        // StopEvacuationRequest objects. Any conversion between the two happens in the local
        // source.
        dataFactory.createLocalSourceData().saveSiteVisitorsForEvacuations(visitors)
    }

    override fun getEvacuationVisitors(): List<StopEvacuationRequest> {
        // The return type matches the list parameter of stopEvacuation, so the result can be
        // passed straight to it.
        return dataFactory.createLocalSourceData().getEvacuationVisitors()
    }

    override fun removeSiteVisits() {
        // Clears locally stored site visits. It does not call the server.
        dataFactory.createLocalSourceData().removeSiteVisits()
    }

    /*Worker attendance*/
    override fun attendees(siteId: String, bearerToken: String, filterAttendanceStartUtc: String, filterAttendanceEndUtc: String, unarchived_worker_notes_only: Boolean): Single<AttendeesResponse> {
        // Covers all attendees in the time window. The overload below adds an Int user filter.
        return dataFactory.createNetSourceData().attendees(siteId, bearerToken, filterAttendanceStartUtc, filterAttendanceEndUtc,unarchived_worker_notes_only)
    }

    override fun attendees(
        siteId: String,
        bearerToken: String,
        filterUserId: Int,
        filterAttendanceStartUtc: String,
        filterAttendanceEndUtc: String,
        unarchived_worker_notes_only: Boolean,
    ): Single<AttendeesResponse> {
        // Narrows the same request to one user through the Int filterUserId. The time window and
        // the worker-notes flag stay the same.
        return dataFactory.createNetSourceData().attendees(siteId, bearerToken, filterUserId,
            filterAttendanceStartUtc, filterAttendanceEndUtc, unarchived_worker_notes_only)
    }

    override fun attendeeSignOn(authHeader: String, email: String, auth: String, siteId: String, attendeeId: String): Single<ApiResponse>  {
        // Takes the same five Strings in the same order as attendeeSignOff. Only the network
        // method called differs.
        return dataFactory.createNetSourceData().attendeeSignOn(authHeader, email, auth, siteId, attendeeId)
    }

    override fun attendeeSignOff(authHeader: String, email: String, auth: String, siteId: String, attendeeId: String): Single<ApiResponse>  {
        // Signs the attendee off using the same parameter order as attendeeSignOn.
        return dataFactory.createNetSourceData().attendeeSignOff(authHeader, email, auth, siteId, attendeeId)
    }

    // Site permitting functions
    override fun getCurrentPermits(siteId: String, authHeader: String): Single<PermitResponse> {
        // Lists the site's current permits, keyed by a String site id.
        return dataFactory.createNetSourceData().getCurrentPermits(siteId, authHeader)
    }

    override fun getPermitTemplates(
        siteId: String,
        authHeader: String,
        filterEnable: Boolean
    ): Single<SitePermitTemplateResponse>{
        // The filterEnable flag is forwarded unchanged. What filtering it applies is decided by
        // the network source.
        return dataFactory.createNetSourceData().getPermitTemplates(siteId, authHeader, filterEnable)
    }

    override fun getPermitInfo(
        permitId: String,
        authHeader: String
    ): Single<PermitInfoResponse>{
        return dataFactory.createNetSourceData().getPermitInfo(permitId, authHeader)
    }

    override fun getEnrolledUsers(
        authHeader: String,
        getCompanies: Boolean,
        siteId: String,
        email: String
    ): Single<EnrolledUsersResponse>{
        // The getCompanies Boolean sits between the auth header and the site id and is forwarded
        // unchanged.
        return dataFactory.createNetSourceData().getEnrolledUsers(authHeader, getCompanies, siteId, email)
    }

    override fun setTeamMemberStatus(
        permitId: String,
        userId: String,
        status: String,
        authHeader: String
    ): Single<ApiResponse>{
        // The status is a free String and is not checked here.
        return dataFactory.createNetSourceData().setTeamMemberStatus(permitId, userId, status, authHeader)
    }

    override fun hasManagerPermission(userId: Long, siteId: Long): Boolean {
        // Calls the local source's hasPermitManagementPermission, so the answer comes from stored
        // data and not from the server.
        return dataFactory.createLocalSourceData().hasPermitManagementPermission(userId, siteId)
    }

    override fun updatePermit(
        updatePermitInfoRequest: UpdatePermitInfoRequest,
        permitId: String,
        authHeader: String
    ): Single<ApiResponse>{
        // Updates an existing permit by id. The new-permit path, createPermit, is keyed by site id
        // instead.
        return dataFactory.createNetSourceData().updatePermit(updatePermitInfoRequest, permitId, authHeader)
    }

    override fun createPermit(
        createPermitRequest: CreatePermitRequest,
        siteId: String,
        authHeader: String
    ): Single<SavePermitResponse>{
        // Returns a SavePermitResponse rather than the ApiResponse that updatePermit returns.
        return dataFactory.createNetSourceData().createPermit(createPermitRequest, siteId, authHeader)
    }

    override fun saveResponses(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String,
        authHeader: String
    ): Single<ApiResponse>{
        // Saves component responses against a permit id, separately from the permit update itself.
        return dataFactory.createNetSourceData().saveResponses(componentSaveResponsesRequest, permitId, authHeader)
    }

    override fun getLocalUserFullName(): String {
        // Reads the name from local storage and returns a non-null String.
        return dataFactory.createLocalSourceData().getLocalUserFullName()
    }
}
