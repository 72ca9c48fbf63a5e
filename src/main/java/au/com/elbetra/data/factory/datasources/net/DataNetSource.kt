/*
 * Declares the remote API used by the data layer: registration and verification, enrolments,
 * personal info and credentials, permits and templates, briefings, inductions, attendance,
 * evacuations, nearby sites, analytics context and feature flags. Most calls return an RxJava
 * Single that emits one typed response or an error. retrieveSignedOnStatus returns a Maybe,
 * registerFcmToken is a suspend function, and the get and patch that take a Callback report
 * results through Retrofit callbacks instead of a return value. Credentials are passed on each
 * call as a bearerToken or authHeader, sometimes with an email and a token or auth value, and ids
 * mostly travel as Strings.
 */
package au.com.elbetra.data.factory.datasources.net

import au.com.elbetra.domain.models.CompaniesForSiteResponse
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
import au.com.elbetra.domain.models.analytics.CompanyContextAnalyticsResponse
import au.com.elbetra.domain.models.analytics.SiteContextAnalyticsResponse
import au.com.elbetra.domain.models.analytics.UserContextAnalyticsResponse
import au.com.elbetra.domain.models.attendees.AttendeesResponse
import au.com.elbetra.domain.models.briefing.BriefingWorkerResponse
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.models.BriefingsResponse
import au.com.elbetra.models.UpdateInfoResponse
import au.com.elbetra.models.UploadImageResponse
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import retrofit2.Callback
import retrofit2.Response

interface DataNetSource {

    fun userRegistration(userRegistrationRequest: UserRegistrationRequest): Single<UserRegistrationResponse>

    /**
     * Shares its parameter list and return type with validatePhoneNumber; the two differ only by
     * name.
     */
    fun get(alpha2: String, raw: String, email: String, auth: String): Single<ApiResponse>

    fun validatePhoneNumber(alpha2: String, raw: String, email: String, auth: String): Single<ApiResponse>

    fun validateEmail(emailVerificationRequest: EmailVerificationRequest): Single<EmailVerificationResponse>

    /**
     * A Maybe may complete with no value, which is distinct from an error. The map's values are
     * typed Any, so the caller must cast each one.
     */
    fun retrieveSignedOnStatus(bearerToken: String, userEmail: String, token: String): Maybe<Map<String, Any>>

    fun getListOfEmployers(employersRequest: EmployersRequest): Single<EmployersResponse>

    fun getEnrolments(userId: String, bearerToken: String): Single<EnrolmentResponse>

    /**
     * The attendance flag is sent as a String, not a Boolean.
     */
    fun updateEnrolments(enrolmentId: String, isAutomaticAttendanceEnabled: String, bearerToken: String): Single<EnrolmentUpdateResponse>

    /**
     * Takes the same arguments and returns the same type as getPersonalInfo. Kotlin tells it apart
     * from the four-string get by argument count.
     */
    fun get(userId: String, bearerToken: String): Single<UserInfoResponse>

    fun getPersonalInfo(userId: String, bearerToken: String): Single<UserInfoResponse>

    fun updatePersonalInfo(userRequest: UserInfoUpdateRequest, userId: String, bearerToken: String): Single<UpdateInfoResponse>

    fun getCredentials(userId: String, bearerToken: String): Single<CredentialsResponse>

    fun getCredentialTypes(bearerToken: String): Single<CredentialTypesResponse>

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

    /**
     * Callback form of get: it returns nothing and delivers a nullable UserInfoResponse to the
     * Callback, whose onResponse and onFailure must both be handled.
     */
    fun get(userId: String, bearerToken: String, callback: Callback<UserInfoResponse?>)

    /**
     * Callback counterpart of updatePersonalInfo, with the same three leading arguments.
     */
    fun patch(userRequest: UserInfoUpdateRequest, userId: String, bearerToken: String, callback: Callback<UpdateInfoResponse?>)

    fun createPermit(createPermitRequest: CreatePermitRequest, siteId: String, authHeader: String): Single<SavePermitResponse>

    fun getCurrentPermits(siteId: String, authHeader: String): Single<PermitResponse>

    fun getPermitInfo(permitId: String, authHeader: String): Single<PermitInfoResponse>

    /**
     * Unlike the permit calls, it takes no auth argument, only the file and the name to send with
     * it.
     */
    fun uploadImages(file: File, fileName: String): Single<UploadImageResponse>

    fun getPhotoUrl(accessKey: String): Single<RetrieveImageResponse>

    fun updatePermit(updatePermitInfoRequest: UpdatePermitInfoRequest, permitId: String, authHeader: String): Single<ApiResponse>

    fun updateBriefingContent(authHeader: String, siteId: String, briefingContent: String): Single<ApiResponse>

    fun getPermitTemplates(siteId: String, authHeader: String, filterEnable: Boolean): Single<SitePermitTemplateResponse>

    fun getActiveInductions(bearerToken: String, email: String, token: String, siteId: String): Single<InductionResponse>

    fun getEnrolledUsers(authHeader: String, getCompanies: Boolean, siteId: String, email: String): Single<EnrolledUsersResponse>

    /**
     * limit and offSet are Strings, the same type as the offset that DataLocalSource stores for
     * briefings.
     */
    fun getListOfBriefings(siteId: String, limit: String, offSet: String, bearerToken: String): Single<BriefingsResponse>

    fun getTodaysVisits(siteId: String, userEmail: String, token: String, bearerToken: String): Single<TodaysVisitsResponse>

    fun getFeatureFlags(userId: String, bearerToken: String): Single<FeatureFlagsResponse>

    /**
     * Because this suspend function returns Retrofit's Response, a non-success HTTP status arrives
     * as a Response to inspect rather than as a thrown exception. Network failures still throw.
     */
    suspend fun registerFcmToken(
        authHeader: String,
        email: String,
        auth: String,
        fcmToken: String,
        deviceType: String
    ): Response<RegisterFcmTokenResponse>

    fun sharePassport(sharePassportRequest: SharePassportRequest, userId: String, token: String): Single<SharePassportResponse>

    fun getActiveBriefings(siteId: String, authHeader: String): Single<BriefingWorkerResponse>

    fun seenBriefing(briefingId: String, authHeader: String): Single<ApiResponse>

    fun acknowledgeBriefing(briefingId: String, authHeader: String): Single<ApiResponse>

    /**
     * Sign-off and sign-on take identical arguments; only the method differs.
     */
    fun attendeeSignOff(authHeader: String, email: String, auth: String, siteId: String, attendeeId: String): Single<ApiResponse>

    fun attendeeSignOn(authHeader: String, email: String, auth: String, siteId: String, attendeeId: String): Single<ApiResponse>

    fun visitorEvacuation(bearerToken: String, email: String, token: String, siteId: String): Single<EvacuationVisitorsResponse>

    /**
     * The list uses the StopEvacuationRequest type that DataLocalSource.getEvacuationVisitors
     * returns, one entry per attendee with its safe flag.
     */
    fun stopEvacuation(bearerToken: String, email: String, token: String, siteId: String, stopEvacuationRequestList: List<StopEvacuationRequest>): Single<ApiResponse>

    /**
     * actualEmergency is sent as a Boolean alongside the usual three credential arguments and the
     * siteId.
     */
    fun startEvacuation(bearerToken: String, email: String, token: String, siteId: String, actualEmergency: Boolean): Single<ApiResponse>

    fun getCompaniesForSite(siteId: String, userEmail: String, token: String, bearerToken: String): Single<CompaniesForSiteResponse>

    fun getNearBySites(userId: String, bearerToken: String, latitude: Float, longitude: Float, uncertainty: Float): Single<NearSitesResponse>

    fun setTeamMemberStatus(permitId: String, userId: String, status: String, authHeader: String): Single<ApiResponse>

    /**
     * The two attendees overloads differ only by filterUserId. This one has no user filter; the
     * other adds an Int user id after bearerToken, and Kotlin chooses between them by argument
     * count.
     */
    fun attendees(
        siteId: String,
        bearerToken: String,
        filterAttendanceStartUtc: String,
        filterAttendanceEndUtc: String,
        unarchived_worker_notes_only: Boolean
    ): Single<AttendeesResponse>

    /**
     * The only method here that takes a numeric id; every other id is a String.
     */
    fun attendees(
        siteId: String,
        bearerToken: String,
        filterUserId: Int,
        filterAttendanceStartUtc: String,
        filterAttendanceEndUtc: String,
        unarchived_worker_notes_only: Boolean
    ): Single<AttendeesResponse>

    /**
     * The three analytics context calls share one shape: a platform string, one id for a user,
     * site or company, and a bearer token.
     */
    fun getUserContextForAnalytics(platform: String, userId: String, bearerToken: String): Single<UserContextAnalyticsResponse>

    fun getSiteContextForAnalytics(platform: String, siteId: String, bearerToken: String): Single<SiteContextAnalyticsResponse>

    fun getCompanyContextAnalytics(platform: String, companyId: String, bearerToken: String): Single<CompanyContextAnalyticsResponse>

    /**
     * Company feature flags are fetched by siteId, not by a company id.
     */
    fun getCompanyFeatureFlags(siteId: String, bearerToken: String): Single<CompanyFeatureFlagResponse>

    /**
     * Sends the component responses for one permit and returns only the generic ApiResponse.
     */
    fun saveResponses(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String,
        authHeader: String
    ): Single<ApiResponse>
}
