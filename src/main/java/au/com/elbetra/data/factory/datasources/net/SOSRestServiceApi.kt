/*
 * Declares the Retrofit HTTP endpoints the app uses for site visits, sign-on and sign-off,
 * evacuations, briefings, permits, user profiles, credentials, enrolments, file storage and
 * analytics contexts. Retrofit builds the implementation from these annotations. Relative paths
 * resolve against the base URL of whichever Retrofit instance creates the service, while absolute
 * URLs replace that base entirely. Return types are mixed: RxJava 2 Single and Maybe need an
 * RxJava 2 call adapter registered on that instance, Call results must be executed or enqueued by
 * the caller, and the one suspend function returns a raw Response. Most calls take a per-call
 * Authorization header, and the older api endpoints also pass email and authentication as query
 * parameters.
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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Restfull service api for making REST API's from this app
 */
interface SOSRestServiceApi {
    /**
     * Relative path, so the host comes from the Retrofit base URL. Query parameters are appended
     * in parameter order, giving site_id, email, then authentication. A non-2xx status reaches the
     * subscriber as an error rather than a value.
     */
    @Headers("Accept: application/json")
    @GET("api/todays_visits")
    fun getTodaysVisits(
        @Query("site_id") siteId: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Header("Authorization") authHeader: String
    ): Single<TodaysVisitsResponse>

    /**
     * The absolute URL overrides the base URL, so this call always goes to that host whatever base
     * the service was built with. All identifiers travel as query parameters on a POST with no
     * body.
     */
    @Headers("Accept: application/json")
    @POST("https://app.worksite-portal.example/api/visitor_sign_on")
    fun attendeeSignOn(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Query("site_id") siteId: String,
        @Query("user_id") attendeeId: String
    ): Single<ApiResponse>

    /**
     * Mirrors attendeeSignOn except for the path, taking the same five arguments, so a caller can
     * switch between them by choosing the method alone.
     */
    @Headers("Accept: application/json")
    @POST("https://app.worksite-portal.example/api/visitor_sign_off")
    fun attendeeSignOff(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Query("site_id") siteId: String,
        @Query("user_id") attendeeId: String
    ): Single<ApiResponse>

    /**
     * As a suspend function returning Response, an HTTP error status does not throw. The caller
     * must check isSuccessful, because body() is null on failure. Only transport failures surface
     * as exceptions.
     */
    @Headers("Accept: application/json")
    @POST("api/update_notification_token_exec")
    @Suppress("LongParameterList")
    suspend fun registerFcmToken(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Query("device_token") fcmToken: String,
        @Query("device_type") deviceType: String
    ): Response<RegisterFcmTokenResponse>

    /**
     * The body is deserialized into an untyped map rather than a model class, so callers read
     * fields by key and must cast the values themselves. Maybe lets the result be consumed as zero
     * or one value.
     */
    @Headers("Accept: application/json")
    @POST("api/is_signed_on")
    fun retrieveSignedOnStatus(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String
    ): Maybe<Map<String, Any>>

    /**
     * The absolute URL pins this lookup to the fixed host. The Authorization header is declared
     * last here but is still sent as a header, so parameter order only affects query ordering.
     */
    @Headers("Accept: application/json")
    @GET("https://app.worksite-portal.example/api/companies_for_site")
    fun getCompaniesForSite(
        @Query("site_id") siteId: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Header("Authorization") authHeader: String
    ): Single<CompaniesForSiteResponse>

    /**
     * Relative path, unlike the absolute URLs used by neighbouring calls, so the target host
     * follows the Retrofit base URL.
     */
    @Headers("Accept: application/json")
    @GET("api/site_induction_information")
    fun getActiveInductions(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Query("site_id") siteId: String
    ): Single<InductionResponse>


    /**
     * No Authorization header or query credentials are passed. Everything the server receives is
     * serialized from the EmployersRequest body by the configured converter.
     */
    @Headers("Accept: application/json")
    @POST("https://app.worksite-portal.example/api/get_all_employers")
    fun getAllEmployers(
        @Body employersRequest: EmployersRequest
    ): Single<EmployersResponse>

    /**
     * The Boolean is written into the query as "true" or "false". Unlike most api calls, it sends
     * email without the authentication query parameter.
     */
    @Headers("Accept: application/json")
    @GET("https://app.worksite-portal.example/api/enrolled_users")
    fun getEnrolledUsers(
        @Header("Authorization") authHeader: String,
        @Query("get_companies") getCompanies: Boolean,
        @Query("site_id") siteId: String,
        @Query("email") email: String
    ): Single<EnrolledUsersResponse>

    /**
     * Registration posts a single JSON body to the absolute v2 users URL without an Authorization
     * header, since it is sent before the user has credentials.
     */
    @Headers("Accept: application/json")
    @POST("https://app.worksite-portal.example/mobile/api/v2/users")
    fun userRegistration(
        @Body userRegistrationRequest: UserRegistrationRequest
    ): Single<UserRegistrationResponse>

    /**
     * Carries email and authentication as query values but no Authorization header. The alpha2 and
     * raw strings are sent exactly as given.
     */
    @Headers("Accept: application/json")
    @GET("api/validate_phone")
    fun getPhoneValidationRx(
        @Query("alpha2") alpha2: String,
        @Query("raw") raw: String,
        @Query("email") email: String,
        @Query("authentication") auth: String
    ): Single<ApiResponse>

    /**
     * Like userRegistration, this sends only a body to a fixed absolute URL with no Authorization
     * header.
     */
    @Headers("Accept: application/json")
    @POST("https://app.worksite-portal.example/api/email_in_use")
    fun validateEmail(
        @Body emailVerificationRequest: EmailVerificationRequest
    ): Single<EmailVerificationResponse>

    /**
     * The briefing text goes in the query string, not the body, so Retrofit percent-encodes it and
     * long text lengthens the URL.
     */
    @Headers("Accept: application/json")
    @POST("api/briefing_update")
    fun updateBriefing(
        @Header("Authorization") authHeader: String,
        @Query("site_id") siteId: String,
        @Query("talk_text") briefingContent: String
    ): Single<ApiResponse>

    /**
     * The actual flag is sent as "true" or "false". Its name suggests it separates a real
     * emergency from a drill, but that meaning is decided by the server.
     */
    @Headers("Accept: application/json")
    @POST("https://app.worksite-portal.example/api/start_evacuation")
    fun startEvacuation(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Query("site_id") siteId: String,
        @Query("actual") actualEmergency: Boolean
    ): Single<ApiResponse>

    @GET("https://app.worksite-portal.example/api/evacuation_visitors")
    @Headers("Accept: application/json")
    fun visitorEvacuation(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Query("site_id") siteId: String
    ): Single<EvacuationVisitorsResponse>

    /**
     * Combines query-string credentials with a JSON array body built from the list. An empty list
     * is still sent, as "[]".
     */
    @Headers("Accept: application/json")
    @POST("https://app.worksite-portal.example/api/stop_evacuation")
    fun stopEvacuation(
        @Header("Authorization") authHeader: String,
        @Query("email") email: String,
        @Query("authentication") auth: String,
        @Query("site_id") siteId: String,
        @Body stopEvacuationRequestList: List<StopEvacuationRequest>
    ): Single<ApiResponse>

    /**
     * The path segment is substituted from siteId and URL-encoded. The Int filter is sent via
     * toString, so 42 becomes filter_user_id=42.
     */
    @GET("mobile/api/v2/sites/{site_id}/attendees")
    @Headers("Accept: application/json")
    fun attendees(
        @Path("site_id") siteId: String,
        @Header("Authorization") authHeader: String,
        @Query("filter_user_id") filterUserId: Int,
        @Query("filter_attendance_start_utc") filterAttendanceStartUtc: String,
        @Query("filter_attendance_end_utc") filterAttendanceEndUtc: String,
        @Query("unarchived_worker_notes_only") unarchived_worker_notes_only: Boolean
    ): Single<AttendeesResponse>

    /**
     * An overload of the call above without filter_user_id. Kotlin picks it by argument list, and
     * Retrofit treats both as separate methods that share one path.
     */
    @GET("mobile/api/v2/sites/{site_id}/attendees")
    @Headers("Accept: application/json")
    fun attendees(
        @Path("site_id") siteId: String,
        @Header("Authorization") authHeader: String,
        @Query("filter_attendance_start_utc") filterAttendanceStartUtc: String,
        @Query("filter_attendance_end_utc") filterAttendanceEndUtc: String,
        @Query("unarchived_worker_notes_only") unarchived_worker_notes_only: Boolean
    ): Single<AttendeesResponse>

    /**
     * Posts with no body, so the briefing id in the path and the Authorization header identify the
     * acknowledgement.
     */
    @Headers("Accept: application/json")
    @POST("mobile/api/v2/briefings/{briefing_id}/acknowledgements")
    fun acknowledgeBriefing(
        @Path("briefing_id") briefingId: String,
        @Header("Authorization") authHeader: String
    ): Single<ApiResponse>

    /**
     * Relative v2 path for the site's active briefing, parsed into BriefingWorkerResponse.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/sites/{site_id}/active_briefing")
    fun getActiveBriefings(
        @Path("site_id") siteId: String,
        @Header("Authorization") authHeader: String
    ): Single<BriefingWorkerResponse>

    /**
     * Returns a Call, which runs only when execute() or enqueue() is invoked and can run once.
     * limit and offset are strings inserted verbatim, so the caller formats the numbers.
     */
    @Headers("Accept: application/json")
    @GET("https://app.worksite-portal.example/mobile/api/v2/sites/{site_id}/briefing")
    fun getListOfBriefings(
        @Path("site_id") siteId: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String,
        @Header("Authorization") authHeader: String
    ): Call<BriefingsResponse>

    /**
     * The same request as getListOfBriefings, wrapped in a Single for RxJava callers. Each
     * subscription issues a fresh request.
     */
    @Headers("Accept: application/json")
    @GET("https://app.worksite-portal.example/mobile/api/v2/sites/{site_id}/briefing")
    fun getListOfBriefingsRx(
        @Path("site_id") siteId: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String,
        @Header("Authorization") authHeader: String
    ): Single<BriefingsResponse>

    /**
     * filter_enabled is sent as "true" or "false" on every call, because the parameter is non-null
     * and cannot be omitted.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/sites/{site_id}/site_permit_templates")
    fun getPermitTemplates(
        @Path("site_id") siteId: String,
        @Header("Authorization") authHeader: String,
        @Query("filter_enabled") filterEnable: Boolean
    ): Single<SitePermitTemplateResponse>

    /**
     * Both path segments are substituted in order, and the new status is sent as a query value on
     * a PATCH with no body.
     */
    @Headers("Accept: application/json")
    @PATCH("mobile/api/v2/permits/{permit_id}/requestee_users/{user_id}/status")
    fun setTeamMemberStatus(
        @Path("permit_id") permitId: String,
        @Path("user_id") userId: String,
        @Query("status") status: String,
        @Header("Authorization") authHeader: String
    ): Single<ApiResponse>

    /**
     * The body is serialized from CreatePermitRequest, and siteId fills the path. Parameter order
     * has no effect on the request's shape.
     */
    @Headers("Accept: application/json")
    @POST("mobile/api/v2/sites/{site_id}/permits")
    fun createPermit(
        @Body createPermitRequest: CreatePermitRequest,
        @Path("site_id") siteId: String,
        @Header("Authorization") authHeader: String
    ): Single<SavePermitResponse>

    /**
     * Fetches the site's current permits via the relative v2 path.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/sites/{site_id}/current_permits")
    fun getCurrentPermits(
        @Path("site_id") siteId: String,
        @Header("Authorization") authHeader: String
    ): Single<PermitResponse>

    /**
     * Reads one permit by its id, which is URL-encoded into the path.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/permits/{permit_id}")
    fun getPermitInfo(
        @Path("permit_id") permitId: String,
        @Header("Authorization") authHeader: String
    ): Single<PermitInfoResponse>

    /**
     * Posts form responses for a permit as one JSON body, and the result is decoded as the generic
     * ApiResponse.
     */
    @Headers("Accept: application/json")
    @POST("mobile/api/v2/permits/{permit_id}/form_inputs/responses")
    fun saveResponses(
        @Body componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        @Path("permit_id") permitId: String,
        @Header("Authorization") authHeader: String
    ): Single<ApiResponse>

    /**
     * PATCH with a JSON body. Which fields change depends on how the converter serializes
     * UpdatePermitInfoRequest, including its null handling.
     */
    @Headers("Accept: application/json")
    @PATCH("mobile/api/v2/permits/{permit_id}")
    fun updatePermitInfo(
        @Body updatePermitInfoRequest: UpdatePermitInfoRequest,
        @Path("permit_id") permitId: String,
        @Header("Authorization") authHeader: String
    ): Single<ApiResponse>

    /**
     * A bodiless POST like acknowledgeBriefing, differing only in the seens path segment.
     */
    @Headers("Accept: application/json")
    @POST("mobile/api/v2/briefings/{briefing_id}/seens")
    fun seenBriefing(
        @Path("briefing_id") briefingId: String,
        @Header("Authorization") authHeader: String
    ): Single<ApiResponse>

    /**
     * Keyed by site, whereas getFeatureFlags below is keyed by user. The two return different
     * response types.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/sites/{site_id}/feature_flags")
    fun getCompanyFeatureFlags(
        @Path("site_id") siteId: String,
        @Header("Authorization") authHeader: String
    ): Single<CompanyFeatureFlagResponse>

    /**
     * The three Float values are written with toString, so a latitude of -33.5 becomes
     * filter_by_latitude=-33.5. Uncertainty is in meters according to the parameter key.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/users/{user_id}/sites")
    fun getNearBySites(
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String,
        @Query("filter_by_latitude") latitude: Float,
        @Query("filter_by_longitude") longitude: Float,
        @Query("filter_by_location_uncertainty_meters") uncertainty: Float
    ): Single<NearSitesResponse>

    /**
     * Call-based variant of getUserInfoRx. The caller controls when it runs and must handle both
     * the response and failure callbacks.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/users/{user_id}")
    fun getUserInfo(
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Call<UserInfoResponse>

    /**
     * Same GET as getUserInfo, exposed as a Single.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/users/{user_id}")
    fun getUserInfoRx(
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Single<UserInfoResponse>

    /**
     * Call-based PATCH of the user record with a JSON body, paired with updateUserInfoRx.
     */
    @Headers("Accept: application/json")
    @PATCH("mobile/api/v2/users/{user_id}")
    fun updateUserInfo(
        @Body userRequest: UserInfoUpdateRequest,
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Call<UpdateInfoResponse>

    /**
     * Same PATCH as updateUserInfo, exposed as a Single for RxJava chains.
     */
    @Headers("Accept: application/json")
    @PATCH("mobile/api/v2/users/{user_id}")
    fun updateUserInfoRx(
        @Body userRequest: UserInfoUpdateRequest,
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Single<UpdateInfoResponse>

    /**
     * Multipart upload to a relative files path with no Authorization header. The file part
     * carries its own name and headers from MultipartBody.Part, while fs_name is added as a
     * separate named part from the RequestBody.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("files")
    fun uploadImageRx(
        @Part file: MultipartBody.Part,
        @Part("fs_name") fileName: RequestBody
    ): Single<UploadImageResponse>

    /**
     * Lacks the Accept header the other methods set, so the request leaves content negotiation to
     * the defaults. The access key travels in the query string.
     */
    @GET("files")
    fun getImageUrl(
        @Query("access_key") accessKey: String
    ): Single<RetrieveImageResponse>

    /**
     * The trailing comma after the last parameter is valid Kotlin and does not change the request.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/users/{user_id}/credentials")
    fun getCredentialsRx(
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String,
    ): Single<CredentialsResponse>

    /**
     * Lists credential types and needs only the Authorization header.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/credential_types")
    fun getCredentialTypesRx(
        @Header("Authorization") authHeader: String,
    ): Single<CredentialTypesResponse>

    /**
     * POST of a JSON credential body under the user's credentials collection.
     */
    @Headers("Accept: application/json")
    @POST("mobile/api/v2/users/{user_id}/credentials")
    fun createCredentialRx(
        @Body credentialCreateUpdateRequest: CredentialCreateUpdateRequest,
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Single<CredentialCreateUpdateResponse>

    /**
     * Uses the same verb and path as createCredentialRx, so any difference between create and
     * update must come from the request body that is passed in.
     */
    @Headers("Accept: application/json")
    @POST("mobile/api/v2/users/{user_id}/credentials")
    fun updateCredentialRx(
        @Body credentialCreateUpdateRequest: CredentialCreateUpdateRequest,
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Single<CredentialCreateUpdateResponse>

    /**
     * The credential id is substituted into the path. The response is decoded into
     * DeleteCredentialResponse, so the server is expected to return a body.
     */
    @DELETE("mobile/api/v2/credentials/{credential_id}")
    @Headers("Accept: application/json")
    fun deleteCredential(
        @Path("credential_id") credentialId: String,
        @Header("Authorization") authHeader: String
    ): Single<DeleteCredentialResponse>

    /**
     * User-scoped flags, as opposed to the site-scoped getCompanyFeatureFlags.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/users/{user_id}/feature_flags")
    fun getFeatureFlags(
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Single<FeatureFlagsResponse>

    /**
     * Lists the user's enrolments, each of which updateEnrolments can later patch by id.
     */
    @Headers("Accept: application/json")
    @GET("mobile/api/v2/users/{user_id}/enrolments")
    fun getEnrolments(
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Single<EnrolmentResponse>

    @Headers("Accept: application/json")
    @FormUrlEncoded
    @PATCH("mobile/api/v2/enrolments/{enrolment_id}")
    fun updateEnrolments(
        @Path("enrolment_id") enrolmentId: String,
        @Field("is_automatic_attendance_enabled") isAutomaticAttendanceEnabled: String,
        @Header("Authorization") authHeader: String
    ): Single<EnrolmentUpdateResponse>

    /**
     * POSTs a share request as JSON under the user's shares collection.
     */
    @Headers("Accept: application/json")
    @POST("mobile/api/v2/users/{user_id}/shares")
    fun sharePassport(
        @Body sharePassportRequest: SharePassportRequest,
        @Path("user_id") userId: String,
        @Header("Authorization") authHeader: String
    ): Single<SharePassportResponse>

    /**
     * The analytics context calls set no Accept header and take platform as a query value. They
     * differ only in the entity type named in the path.
     */
    @GET("mobile/api/v2/analytics/contexts/users/{user_id}")
    fun getUserContext(
        @Path("user_id") userId: String,
        @Query("platform") platform: String,
        @Header("Authorization") authHeader: String
    ): Single<UserContextAnalyticsResponse>

    /**
     * Company analytics context. The companyId is substituted into the path the same way user and
     * site ids are.
     */
    @GET("mobile/api/v2/analytics/contexts/companies/{company_id}")
    fun getCompanyContext(
        @Path("company_id") companyId: String,
        @Query("platform") platform: String,
        @Header("Authorization") authHeader: String
    ): Single<CompanyContextAnalyticsResponse>

    /**
     * Site analytics context, the last of three calls with the same shape.
     */
    @GET("mobile/api/v2/analytics/contexts/sites/{site_id}")
    fun getSiteContext(
        @Path("site_id") siteId: String,
        @Query("platform") platform: String,
        @Header("Authorization") authHeader: String
    ): Single<SiteContextAnalyticsResponse>

}
