/*
 * Adapts the DataNetSource contract to HTTP calls. Each method builds a SOSRestServiceApi proxy
 * from one of three injected Retrofit instances and forwards its arguments, unchanged, to the
 * matching endpoint. Most methods return a cold RxJava Single or Maybe that is set to subscribe on
 * the io scheduler and is then passed through mapNetworkErrors, so no request leaves until a
 * caller subscribes. The two methods that take a Callback enqueue the request instead.
 * registerFcmToken suspends and returns the raw Response. The three analytics lookups return the
 * API's Single untouched, and apart from the three Retrofit instances nothing is kept between
 * calls.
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
import au.com.elbetra.utilities.mapNetworkErrors

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The Retrofit instance a method uses decides how that call is configured. retrofitWithNulls
 * serves credential create, update and delete, enrolment reads, image upload, registration and
 * active inductions. retrofitWithMap serves the user and site analytics context, signed-on status
 * and the unfiltered attendees call. Every other method uses retrofit. The instances are set up
 * where they are built, so moving a method to another instance can change how its request behaves.
 */
class RestService(private val  retrofit: Retrofit, private val retrofitWithNulls: Retrofit,private val retrofitWithMap:Retrofit ) : DataNetSource {


    /**
     * Callback form of the user info fetch. enqueue returns at once, and Retrofit later calls
     * onResponse or onFailure on the given callback. No error mapping happens here, so an HTTP
     * error status reaches onResponse, where the callback must check it.
     */
    override fun get(userId: String, bearerToken: String, callback: Callback<UserInfoResponse?>) {
         // A fresh API proxy is created on every call, because retrofit.create is not cached
         // anywhere in this class.
         retrofit.create(SOSRestServiceApi::class.java).getUserInfo(userId,bearerToken).enqueue(callback)
    }

    /**
     * Rx form of the user info fetch, built exactly like getPersonalInfo below. Both end at
     * getUserInfoRx with the same two arguments.
     */
    override fun get(userId: String, bearerToken: String): Single<UserInfoResponse> {
        // subscribeOn only fixes where the request runs once subscribed. The thread that delivers
        // the result is not chosen here, so callers that touch the UI must add observeOn
        // themselves.
        val result = retrofit.create(SOSRestServiceApi::class.java).getUserInfoRx(userId, bearerToken)
            .subscribeOn(Schedulers.io())

      // mapNetworkErrors wraps the already scheduled stream, and most methods below repeat this
      // schedule-then-map order.
      return result.mapNetworkErrors()

    }

    /**
     * Validates a phone number by country code alpha2 and the raw number. It is identical to
     * validatePhoneNumber: both call getPhoneValidationRx with the same four arguments in the same
     * order.
     */
    override fun get(
        alpha2: String,
        raw: String,
        email: String,
        auth: String
    ): Single<ApiResponse> {
        val result =  retrofit.create(SOSRestServiceApi::class.java).getPhoneValidationRx(alpha2,raw,email,auth)
            .subscribeOn(Schedulers.io())

        return  result.mapNetworkErrors()
    }


    override fun getPersonalInfo(userId: String, bearerToken: String): Single<UserInfoResponse> {

        val result =
            retrofit.create(SOSRestServiceApi::class.java).getUserInfoRx(userId, bearerToken)
                .subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Rx counterpart of patch. It sends the same request, user id and token through
     * updateUserInfoRx instead of the Callback-based updateUserInfo.
     */
    override fun updatePersonalInfo(
        userRequest: UserInfoUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<UpdateInfoResponse> {
        val result = retrofit.create(SOSRestServiceApi::class.java).updateUserInfoRx(userRequest, userId, bearerToken)
            .subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Fires the update and returns immediately. The outcome reaches only the callback, and
     * failures do not pass through mapNetworkErrors.
     */
    override fun patch(userUpdateRequest: UserInfoUpdateRequest, userId: String, bearerToken: String,  callback: Callback<UpdateInfoResponse?>) {
        retrofit.create(SOSRestServiceApi::class.java).updateUserInfo(userUpdateRequest, userId, bearerToken).enqueue(callback)
    }

    override fun getCredentials(userId: String, bearerToken: String):Single<CredentialsResponse> {
        val result = retrofit.create(SOSRestServiceApi::class.java).getCredentialsRx(userId, bearerToken)
            .subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    override fun updateCredentials(
        request: CredentialCreateUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<CredentialCreateUpdateResponse> {
        // Credential writes go through retrofitWithNulls, as createCredentials and
        // deleteCredential do below. Reading the credential list and the credential types uses
        // retrofit.
        val result = retrofitWithNulls.create(SOSRestServiceApi::class.java).updateCredentialRx(request, userId,bearerToken)
            .subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    override fun createCredentials(
        request: CredentialCreateUpdateRequest,
        userId: String,
        bearerToken: String
    ): Single<CredentialCreateUpdateResponse> {
      val result =  retrofitWithNulls.create(SOSRestServiceApi::class.java).createCredentialRx(request, userId,bearerToken)
            .subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Takes no user id: the type list is requested with the bearer token alone.
     */
    override fun getCredentialTypes(bearerToken: String): Single<CredentialTypesResponse> {
      val result =   retrofit.create(SOSRestServiceApi::class.java).getCredentialTypesRx(bearerToken) .subscribeOn(Schedulers.io())
      return result.mapNetworkErrors()
    }

    override fun deleteCredential(
        credentialId: String,
        bearerToken: String
    ): Single<DeleteCredentialResponse> {
      val result =  retrofitWithNulls.create(SOSRestServiceApi::class.java).deleteCredential(credentialId, bearerToken).subscribeOn(
          Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Enrolment reads use retrofitWithNulls, while updateEnrolments below uses retrofit.
     */
    override fun getEnrolments(userId: String, bearerToken: String): Single<EnrolmentResponse> {
        val result= retrofitWithNulls.create(SOSRestServiceApi::class.java).getEnrolments(userId,bearerToken).subscribeOn(
            Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * isAutomaticAttendanceEnabled is a String rather than a Boolean and is forwarded as given.
     * The caller must therefore supply the exact text the endpoint accepts.
     */
    override fun updateEnrolments(
        enrolmentId: String,
        isAutomaticAttendanceEnabled: String,
        bearerToken: String
    ): Single<EnrolmentUpdateResponse> {
      val result =   retrofit.create(SOSRestServiceApi::class.java).updateEnrolments(enrolmentId,isAutomaticAttendanceEnabled,bearerToken).subscribeOn(
          Schedulers.io())
        return  result.mapNetworkErrors()
    }

    override fun getFeatureFlags(userId: String, bearerToken: String): Single<FeatureFlagsResponse> {
      val result = retrofit.create(SOSRestServiceApi::class.java).getFeatureFlags(userId,bearerToken).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Company flags are looked up by siteId, not by a company id. Scheduling and error mapping are
     * the same as for the user-level getFeatureFlags.
     */
    override fun getCompanyFeatureFlags(
        siteId: String,
        bearerToken: String
    ): Single<CompanyFeatureFlagResponse> {
       val result = retrofit.create(SOSRestServiceApi::class.java).getCompanyFeatureFlags(siteId,bearerToken).subscribeOn(
           Schedulers.io())
        return result.mapNetworkErrors()

    }

    /**
     * The token parameter fills the same slot that bearerToken fills elsewhere and is passed
     * straight through.
     */
    override fun sharePassport(
        sharePassportRequest: SharePassportRequest,
        userId: String,
        token: String
    ): Single<SharePassportResponse> {
     val result = retrofit.create(SOSRestServiceApi::class.java).sharePassport(sharePassportRequest,userId,token).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()

    }

    /**
     * Builds a two-part multipart body. The file goes under form field "file" with fileName as its
     * filename, and fileName is sent again as a separate text/plain part. For example, fileName
     * "a.jpg" appears both as the file part's filename and as the text part's content.
     * asRequestBody reads the file only when the body is written, so the file must still exist
     * when the subscribed request runs on the io thread.
     */
    override fun uploadImages(file: File, fileName: String): Single<UploadImageResponse> {
        val requestBodyFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestBody: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", fileName, requestBodyFile)

        // add another part within the multipart request
        val fileNameBody: RequestBody =
            fileName.toRequestBody("text/plain".toMediaTypeOrNull())
        // uploadImageRx takes the file part first and the name part second, matching the order
        // built above.
        val result =
            retrofitWithNulls.create(SOSRestServiceApi::class.java).uploadImageRx(requestBody, fileNameBody).subscribeOn(
                Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Only the access key is sent to resolve the image URL; no bearer token is passed from here.
     */
    override fun getPhotoUrl(accessKey: String): Single<RetrieveImageResponse> {
      val result =  retrofit.create(SOSRestServiceApi::class.java).getImageUrl(accessKey).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()

    }

    /**
     * token and bearerToken are separate endpoint parameters, both plain Strings. Swapping them
     * would still compile but would send the wrong values.
     */
    override fun getCompaniesForSite(
        siteId: String,
        userEmail: String,
        token: String,
        bearerToken: String
    ): Single<CompaniesForSiteResponse> {
       val result = retrofit.create(SOSRestServiceApi::class.java).getCompaniesForSite(siteId,userEmail,token,bearerToken).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Latitude, longitude and uncertainty go out as the Float values received. No range check or
     * rounding happens here.
     */
    override fun getNearBySites(
        userId: String,
        bearerToken: String,
        latitude: Float,
        longitude: Float,
        uncertainty: Float
    ): Single<NearSitesResponse> {
       val result = retrofit.create(SOSRestServiceApi::class.java).getNearBySites(userId,bearerToken,latitude,longitude,uncertainty).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Sent without any auth value, because the request object is the only argument.
     */
    override fun validateEmail(emailVerificationRequest: EmailVerificationRequest): Single<EmailVerificationResponse> {
      val result = retrofit.create(SOSRestServiceApi::class.java).validateEmail(emailVerificationRequest).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    override fun validatePhoneNumber(
        alpha2: String,
        raw: String,
        email: String,
        auth: String
    ): Single<ApiResponse> {
        val result = retrofit.create(SOSRestServiceApi::class.java).getPhoneValidationRx(alpha2,raw,email,auth).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Like validateEmail, this takes only a request body and no token.
     */
    override fun getListOfEmployers(employersRequest: EmployersRequest): Single<EmployersResponse> {
       val result =  retrofit.create(SOSRestServiceApi::class.java).getAllEmployers(employersRequest).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Registration carries no token and goes through retrofitWithNulls.
     */
    override fun userRegistration(userRegistrationRequest: UserRegistrationRequest): Single<UserRegistrationResponse> {
       val result = retrofitWithNulls.create(SOSRestServiceApi::class.java).userRegistration(userRegistrationRequest).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * limit and offSet are passed as Strings without parsing or bounds checks. The caller is
     * responsible for sending valid paging values.
     */
    override fun getListOfBriefings(
        siteId: String,
        limit: String,
        offSet: String,
        bearerToken: String
    ): Single<BriefingsResponse> {

        val result = retrofit.create(SOSRestServiceApi::class.java).getListOfBriefingsRx(siteId,limit,offSet, bearerToken).subscribeOn(Schedulers.io())

        return  result.mapNetworkErrors()
    }

    /**
     * Returns the briefing-for-worker model, while the acknowledge, update and seen calls below
     * all return the generic ApiResponse.
     */
    override fun getActiveBriefings(
        siteId: String,
        authHeader: String
    ): Single<BriefingWorkerResponse> {
    val result=retrofit.create(SOSRestServiceApi::class.java).getActiveBriefings(siteId,authHeader).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Takes the same two arguments as seenBriefing but calls a different endpoint, so the two must
     * not be swapped.
     */
    override fun acknowledgeBriefing(
        briefingId: String,
        authHeader: String
    ): Single<ApiResponse> {
     val result = retrofit.create(SOSRestServiceApi::class.java).acknowledgeBriefing(briefingId,authHeader)
            .subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * updateBriefing takes authHeader first, then siteId and the content, in the same order as
     * this method's own parameters.
     */
    override fun updateBriefingContent(
        authHeader: String,
        siteId: String,
        briefingContent: String
    ):  Single<ApiResponse> {
       val result =retrofit.create(SOSRestServiceApi::class.java).updateBriefing(authHeader,siteId,briefingContent).subscribeOn(Schedulers.io())
      return result.mapNetworkErrors()
    }

    override fun seenBriefing(
        briefingId: String,
        authHeader: String
    ): Single<ApiResponse> {
      val result =  retrofit.create(SOSRestServiceApi::class.java).seenBriefing(briefingId,authHeader).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Takes the same four Strings as getCompaniesForSite in the same order, so the token and
     * bearerToken caution there applies here too.
     */
    override fun getTodaysVisits(
        siteId: String,
        userEmail: String,
        token: String,
        bearerToken: String
    ): Single<TodaysVisitsResponse> {
      val result  = retrofit.create(SOSRestServiceApi::class.java).getTodaysVisits(siteId,userEmail,token,bearerToken).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * The interface takes userId before platform, so the arguments are reordered here. This method
     * and the two below return the Single exactly as the API builds it, without subscribeOn or
     * mapNetworkErrors. Thread choice and error handling are left to the subscriber.
     */
    override fun getUserContextForAnalytics(
        platform: String,
        userId: String,
        bearerToken: String
    ): Single<UserContextAnalyticsResponse> {
    val result =   retrofitWithMap.create(SOSRestServiceApi::class.java).getUserContext(userId,platform,bearerToken)
        return result
    }

    /**
     * Uses retrofitWithMap like the user context above, while the company context below uses
     * retrofit.
     */
    override fun getSiteContextForAnalytics(
        platform: String,
        siteId: String,
        bearerToken: String
    ): Single<SiteContextAnalyticsResponse> {
     val result =  retrofitWithMap.create(SOSRestServiceApi::class.java).getSiteContext(siteId,platform,bearerToken)
        return result
    }

    /**
     * companyId is moved ahead of platform to match the interface's order, as in the two methods
     * above.
     */
    override fun getCompanyContextAnalytics(
        platform: String,
        companyId: String,
        bearerToken: String
    ): Single<CompanyContextAnalyticsResponse> {
       val result =  retrofit.create(SOSRestServiceApi::class.java).getCompanyContext(companyId,platform,bearerToken)
        return result
    }

    /**
     * Returns a Maybe of an untyped map rather than a model, so callers must read keys and cast
     * values themselves. A Maybe may also complete without emitting, so callers need to handle
     * that case as well as success and error.
     */
    override fun retrieveSignedOnStatus(
        bearerToken: String,
        userEmail: String,
        token: String
    ): Maybe<Map<String,Any>> {
       val result =  retrofitWithMap.create(SOSRestServiceApi::class.java).retrieveSignedOnStatus(bearerToken,userEmail,token).subscribeOn(
           Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * siteId comes last here, after the three auth values, unlike most site calls, which take it
     * first.
     */
    override fun getActiveInductions(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String
    ): Single<InductionResponse> {
        val result = retrofitWithNulls.create(SOSRestServiceApi::class.java).getActiveInductions(bearerToken,email,token,siteId).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Returns Retrofit's Response directly. An HTTP error status arrives as a Response whose
     * isSuccessful is false rather than as an exception, while transport failures throw into the
     * calling coroutine. No scheduler is applied, so Retrofit's suspend support decides where the
     * call runs.
     */
    override suspend fun registerFcmToken(
        authHeader: String,
        email: String,
        auth: String,
        fcmToken: String,
        deviceType: String
    ): Response<RegisterFcmTokenResponse> {
        val result  = retrofit.create(SOSRestServiceApi::class.java).registerFcmToken(authHeader,email,auth,fcmToken,deviceType)
        return  result
    }

    /**
     * actualEmergency is forwarded as a Boolean alongside the site. The other arguments follow the
     * bearerToken, email, token, siteId order shared with the two evacuation methods below.
     */
    override fun startEvacuation(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String,
        actualEmergency: Boolean
    ):Single<ApiResponse> {
       val result = retrofit.create(SOSRestServiceApi::class.java).startEvacuation(bearerToken,email,token,siteId,actualEmergency).subscribeOn(
           Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * The list of stop requests is forwarded whole. An empty list is sent as it is and is not
     * rejected here.
     */
    override fun stopEvacuation(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String,
        stopEvacuationRequestList: List<StopEvacuationRequest>
    ): Single<ApiResponse> {
     val result =  retrofit.create(SOSRestServiceApi::class.java).stopEvacuation(bearerToken,email,token,siteId,stopEvacuationRequestList).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Returns the visitor list for the site's evacuation and takes no extra filter.
     */
    override fun visitorEvacuation(
        bearerToken: String,
        email: String,
        token: String,
        siteId: String
    ): Single<EvacuationVisitorsResponse> {
       val result=  retrofit.create(SOSRestServiceApi::class.java).visitorEvacuation(bearerToken,email,token,siteId).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Site-wide attendee list for a UTC window with no user filter. It uses retrofitWithMap,
     * whereas the user-filtered overload below goes through retrofit. The start and end strings
     * are not parsed, so their format, and start coming before end, are up to the caller.
     */
    override fun attendees(
        siteId: String,
        bearerToken: String,
        filterAttendanceStartUtc: String,
        filterAttendanceEndUtc: String,
        unarchived_worker_notes_only:Boolean
    ): Single<AttendeesResponse> {
        return retrofitWithMap.create(SOSRestServiceApi::class.java)
            .attendees(
                siteId,
                bearerToken,
                filterAttendanceStartUtc,
                filterAttendanceEndUtc,
                unarchived_worker_notes_only
            ).subscribeOn(
                Schedulers.io()
            ).mapNetworkErrors()
    }

    /**
     * Kotlin picks this overload when an Int filterUserId sits in the third position. Otherwise it
     * builds the call the same way, chained straight into the return.
     */
    override fun attendees(
        siteId: String,
        bearerToken: String,
        filterUserId: Int,
        filterAttendanceStartUtc: String,
        filterAttendanceEndUtc: String,
        unarchived_worker_notes_only:Boolean
    ): Single<AttendeesResponse> {
        return retrofit.create(SOSRestServiceApi::class.java)
            .attendees(
                siteId,
                bearerToken,
                filterUserId,
                filterAttendanceStartUtc,
                filterAttendanceEndUtc,
                unarchived_worker_notes_only
            ).subscribeOn(
                Schedulers.io()
            ).mapNetworkErrors()
    }

    /**
     * Sign-on and sign-off below take identical arguments in the same order and differ only in the
     * endpoint called.
     */
    override fun attendeeSignOn(
        authHeader: String,
        email: String,
        auth: String,
        siteId: String,
        attendeeId: String
    ):  Single<ApiResponse> {
        val result = retrofit.create(SOSRestServiceApi::class.java)
            .attendeeSignOn(authHeader, email, auth, siteId, attendeeId)
            .subscribeOn(Schedulers.io())

        return result.mapNetworkErrors()
    }

    /**
     * Mirror of attendeeSignOn, using the same auth values and the same site and attendee ids.
     */
    override fun attendeeSignOff(
        authHeader: String,
        email: String,
        auth: String,
        siteId: String,
        attendeeId: String
    ):  Single<ApiResponse> {
        val result = retrofit.create(SOSRestServiceApi::class.java)
            .attendeeSignOff(authHeader, email, auth, siteId, attendeeId)
            .subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Reads current permits for a site. The siteId comes first and the authHeader second, the
     * reverse of getEnrolledUsers below.
     */
    override fun getCurrentPermits(
        siteId: String,
        authHeader: String
    ): Single<PermitResponse> {
       val result =  retrofit.create(SOSRestServiceApi::class.java).getCurrentPermits(siteId,authHeader).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * filterEnable is passed through as a Boolean query value, so the caller decides whether the
     * templates are filtered.
     */
    override fun getPermitTemplates(
        siteId: String,
        authHeader: String,
        filterEnable: Boolean
    ): Single<SitePermitTemplateResponse> {
      val result = retrofit.create(SOSRestServiceApi::class.java).getPermitTemplates(siteId,authHeader,filterEnable).subscribeOn(
          Schedulers.io())
        return result.mapNetworkErrors()
    }

    override fun getPermitInfo(
        permitId: String,
        authHeader: String
    ): Single<PermitInfoResponse> {
       val result =  retrofit.create(SOSRestServiceApi::class.java).getPermitInfo(permitId,authHeader).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * getCompanies is a Boolean flag placed between authHeader and siteId, and the order must
     * match the interface.
     */
    override fun getEnrolledUsers(
        authHeader: String,
        getCompanies: Boolean,
        siteId: String,
        email: String
    ): Single<EnrolledUsersResponse> {
       val result =  retrofit.create(SOSRestServiceApi::class.java).getEnrolledUsers(authHeader,getCompanies,siteId,email).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * The status is a free String with no checking here, so only values the endpoint recognises
     * will take effect.
     */
    override fun setTeamMemberStatus(
        permitId: String,
        userId: String,
        status: String,
        authHeader: String
    ): Single<ApiResponse> {
       val result =  retrofit.create(SOSRestServiceApi::class.java).setTeamMemberStatus(permitId,userId,status,authHeader).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Calls updatePermitInfo, whose name differs from this method's, and returns the generic
     * ApiResponse.
     */
    override fun updatePermit(
        updatePermitInfoRequest: UpdatePermitInfoRequest,
        permitId: String,
        authHeader: String
    ): Single<ApiResponse> {
      val result =  retrofit.create(SOSRestServiceApi::class.java).updatePermitInfo(updatePermitInfoRequest,permitId,authHeader).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }

    /**
     * Unlike updatePermit, creating a permit returns a SavePermitResponse rather than ApiResponse.
     */
    override fun createPermit(
        createPermitRequest: CreatePermitRequest,
        siteId: String,
        authHeader: String
    ): Single<SavePermitResponse> {
       val result = retrofit.create(SOSRestServiceApi::class.java).createPermit(createPermitRequest,siteId,authHeader).subscribeOn(Schedulers.io())
        return  result.mapNetworkErrors()
    }

    /**
     * Sends component responses for one permit, identified by permitId, and gets back the generic
     * ApiResponse.
     */
    override fun saveResponses(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String,
        authHeader: String
    ): Single<ApiResponse> {
       val result = retrofit.create(SOSRestServiceApi::class.java).saveResponses(componentSaveResponsesRequest,permitId,authHeader).subscribeOn(Schedulers.io())
        return result.mapNetworkErrors()
    }
}
