/*
 * Adds device state to analytics track and screen events and, for a signed-in user, user, company
 * and site context fetched through the repository, then passes each event to the repository to
 * send. Both send methods copy the caller's properties and add device fields. They re-link
 * identity when the signed-in user has changed, and then either send at once or run the context
 * chain. The chain fetches user context, then company context keyed by the user's company id if
 * requested, then site context if requested. Each step merges into one shared mutable map on the
 * IO scheduler, and the event is sent from the last callback. The site id and the unique
 * identifier are instance state kept between calls.
 */
package au.com.elbetra.domain.usecases.analytics

import au.com.elbetra.data.factory.datasources.device.DeviceService
import au.com.elbetra.domain.models.CompanyPropertyType
import au.com.elbetra.domain.models.analytics.CompanyContextAnalyticsResponse
import au.com.elbetra.domain.models.analytics.Options
import au.com.elbetra.domain.models.analytics.UserContextAnalyticsResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.utilities.SessionManager

import com.segment.analytics.Properties

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import au.com.elbetra.utilities.SLog

class AnalyticsEventUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val deviceService: DeviceService,
    private val sessionManager: SessionManager
) : AnalyticsEventUseCase {

    /**
     * Zero means no site id has been set through setSiteId, so getSiteContext falls back to the
     * session's site id.
     */
    private var siteId: Int = 0
    /**
     * getUniqueIdentifier throws UninitializedPropertyAccessException if it is called before
     * generateUniqueIdentifier has assigned this value.
     */
    private lateinit var uuid: String

    /**
     * Holds every repository subscription started by the context fetches, so they share one
     * container.
     */
    private val disposables = CompositeDisposable()

    /**
     * Sends a track event.
     *
     * @param event The name of the track event.
     * @param properties The context values of the track event.
     * @param options Additional options for the track event.
     * @param clearTargetedUserId Whether to clear the targeted user ID.
     */
    override fun sendTrackEvent(
        event: String,
        properties: Properties,
        options: Options,
        clearTargetedUserId: Boolean
    ) {
        // toMutableMap gives a new map, so the device fields and context merges below do not write
        // into the caller's Properties object.
        var commonProperties = buildDeviceCommonProperties(
            properties.toMutableMap(),
            sessionManager
        )

        // With no signed-in user, no identity call or context lookup is made, and the event
        // carries only the caller's and device properties.
        if (sessionManager.userId != null) {
            // This must run before any context fetch, so the repository links the current user
            // before the event is sent.
            checkForUserId()

            if (clearTargetedUserId) {
                commonProperties.remove("targetted_user_id")
            }

            // Context is fetched when the options do not request metadata, or when the map is
            // empty. Otherwise the map is sent at once. When context is fetched, sending happens
            // later in the final callback on the IO thread, so this method returns before the
            // event is sent.
            if (!options.hasMetadata || commonProperties.isEmpty()) {
                buildCustomCommonPropertiesForSiteAndUser(
                    options,
                    commonProperties
                ) { builtProperties ->
                    repository.sendTrackEvents(event, builtProperties.toMap(Properties()))
                }
            } else {
                repository.sendTrackEvents(event, commonProperties.toMap(Properties()))
            }
        } else {
            repository.sendTrackEvents(event, commonProperties.toMap(Properties()))
        }
    }

    /**
     * Sends a screen event.
     *
     * @param name The name of the screen event.
     * @param properties The context values of the screen event.
     * @param options Additional options for the screen event.
     * @param clearTargetedUserId Whether to clear the targeted user ID.
     */
    override fun sendScreenEvent(
        name: String?,
        properties: Properties,
        options: Options,
        clearTargetedUserId: Boolean
    ) {
        // Follows the same flow as sendTrackEvent, except the result goes to sendScreenEvents and
        // the screen name may be null.
        var commonProperties = buildDeviceCommonProperties(
            properties.toMutableMap(),
            sessionManager
        )
        if (sessionManager.userId != null) {
            checkForUserId()

            if (clearTargetedUserId) {
                commonProperties.remove("targetted_user_id")
            }

            if (!options.hasMetadata || commonProperties.isEmpty()) {
                buildCustomCommonPropertiesForSiteAndUser(
                    options,
                    commonProperties
                ) { builtProperties ->
                    repository.sendScreenEvents(name, builtProperties.toMap(Properties()))
                }
            } else {
                repository.sendScreenEvents(name, commonProperties.toMap(Properties()))
            }
        } else {
            repository.sendScreenEvents(name, commonProperties.toMap(Properties()))
        }
    }

    /**
     * Sets the targeted user ID on the given event properties.
     *
     * @param prop The event properties.
     * @param targetedUserId The targeted user ID.
     * @return A copy of the updated properties.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setTargetIdUserForContext(
        prop: Properties,
        targetedUserId: Int
    ): Map<String, Any?> {
        // The cast lets the key be written straight into the caller's Properties object. Only the
        // returned map is a separate copy.
        val properties = prop as MutableMap<String, Any?>
        properties["targetted_user_id"] = targetedUserId
        return properties.toMutableMap()
    }

    /**
     * Generates a unique identifier.
     */
    override fun generateUniqueIdentifier() {
        // Each call replaces the previous identifier, so getUniqueIdentifier returns the newest
        // value.
        uuid = UUID.randomUUID().toString()
    }

    /**
     * Gets the unique identifier.
     *
     * @return The unique identifier.
     */
    override fun getUniqueIdentifier(): String = uuid

    /**
     * Sets the site ID.
     *
     * @param siteId The site ID.
     * @return This instance.
     */
    override fun setSiteId(siteId: Int): AnalyticsEventUseCaseImpl {
        // Returns this instance so a caller can chain setSiteId with a send call on the same
        // object.
        this.siteId = siteId
        return this
    }

    /**
     * The when block is exhaustive over the three enum values, so a new CompanyPropertyType value
     * will not compile until it is mapped here.
     */
    override fun mapCompanyPropertyTypeToString(company_input_type: CompanyPropertyType): String {
        return when (company_input_type) {
            CompanyPropertyType.Custom -> "custom"
            CompanyPropertyType.Auto -> "auto"
            CompanyPropertyType.FromList -> "from_list"
        }
    }

    // Re-identifies the user when the signed-in user differs from the last linked one
    private fun checkForUserId() {
        // The identity call and the save happen only when the current user id differs from the
        // saved one. For example, if the saved id is 12 and user 15 signs in, user 15 is
        // identified and 15 is saved, so later events skip this block.
        if (sessionManager.userId.toLong() != repository.getSavedPreviousLikedUserId()) {
            repository.callIdentity(sessionManager.userId)
            repository.saveLinkedUserId(sessionManager.userId.toLong())
        }
    }

    /**
     * The steps are nested callbacks, so they run in order and all write into the same
     * commonProperties map. completeCallback gets that same map after the last step that runs.
     */
    private fun buildCustomCommonPropertiesForSiteAndUser(
        options: Options,
        commonProperties: MutableMap<String, Any?>,
        completeCallback: (MutableMap<String, Any?>) -> Unit
    ) {
        // If the user signs out between the earlier check and this line, the chain is skipped and
        // the callback gets the map unchanged.
        sessionManager.userId?.let {
            getUserContext(options, commonProperties) { response ->
                if (options.hasCompanyContext) {
                    getCompanyContext(
                        commonProperties,
                        response.context["user_company_id"].toString()
                    ) {
                        if (options.hasSiteContext) {
                            getSiteContext(options, commonProperties) {
                                completeCallback(commonProperties)
                            }
                        } else {
                            completeCallback(commonProperties)
                        }
                    }
                } else {
                    if (options.hasSiteContext) {
                        getSiteContext(options, commonProperties) {
                            completeCallback(commonProperties)
                        }
                    } else {
                        completeCallback(commonProperties)
                    }
                }
            }
        } ?: run {
            completeCallback(commonProperties)
        }
    }

    /**
     * The callback runs only on onSuccess, and it runs even when the status is not "success". On
     * onError it only logs, and responseCallback is not invoked.
     */
    private fun getUserContext(
        options: Options,
        commonProperties: MutableMap<String, Any?>,
        responseCallback: (UserContextAnalyticsResponse) -> Unit
    ) {
        repository.getUserContextForAnalytics(
            "android",
            sessionManager.userId,
            "bearer ${sessionManager.token}"
        )
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = { response ->
                if (response.status == "success") {
                    // Response keys overwrite any earlier entries with the same name, including
                    // device fields.
                    commonProperties.putAll(response.context)

                    if (!options.hasUserCompanyId) {
                        commonProperties.remove("user_company_id")
                    }
                } else {
                    SLog.d("User Context Error", response.status)
                }

                responseCallback(response)
            }, onError = {
                SLog.d("User Context Error", it.message)
            }).addTo(disposables)
    }

    /**
     * As with the user step, the callback runs on any onSuccess. Only a "success" status merges
     * the context, and an error is logged without continuing.
     */
    private fun getCompanyContext(
        commonProperties: MutableMap<String, Any?>,
        companyId: String,
        responseCallback: (CompanyContextAnalyticsResponse) -> Unit
    ) {
        repository.getCompanyContextAnalytics(
            "android",
            companyId,
            "bearer ${sessionManager.token}"
        ).subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = { response ->
                if (response.status == "success") {
                    commonProperties.putAll(response.context)
                } else {
                    SLog.d("Company Context Error", response.status)
                }

                responseCallback(response)
            }, onError = {
                SLog.d("Company Context Error", it.message)
            }).addTo(disposables)
    }

    private fun getSiteContext(
        options: Options,
        commonProperties: MutableMap<String, Any?>,
        responseCompleteCallback: () -> Unit
    ) {
        // Example: if setSiteId was never called and the session site id is 42, site 42 is used.
        // If setSiteId(7) was called, 7 is used whatever the session holds. If both are zero, "0"
        // is sent.
        val useSiteId = if (siteId == 0 && sessionManager.siteId != 0) {
            sessionManager.siteId
        } else siteId

        repository.getSiteContextForAnalytics(
            "android",
            useSiteId.toString(),
            "bearer ${sessionManager.token}"
        )
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = { response ->
                if (response.status == "success") {
                    commonProperties.putAll(response.context)
                    if (!options.hasSiteOwnerCompanyId) {
                        // The company_id key from the site response is removed unless the options
                        // request the site owner's company id.
                        commonProperties.remove("company_id")
                    }
                } else {
                    SLog.d("Site Context Error", response.status)
                }

                responseCompleteCallback()
            }, onError = {
                SLog.d("Site Context Error", it.message)
                responseCompleteCallback()
            }).addTo(disposables)
    }

    /**
     * The caller's map is changed in place and returned. A caller-supplied key with one of these
     * names is overwritten by the device value.
     */
    private fun buildDeviceCommonProperties(
        contextValues: MutableMap<String, Any?>,
        sessionManager: SessionManager
    ): MutableMap<String, Any?> {
        contextValues["device_app"] = "mobile"
        contextValues["device_auto_sign_on"] = sessionManager.autoSignOnEnabled
        contextValues["device_background_app_refresh"] = deviceService.getBackgroundAppRefresh()
        contextValues["device_battery_level"] = deviceService.getCurrentBatteryLevel()
        contextValues["device_location_enabled"] = deviceService.isLocationEnable()
        contextValues["device_location_permission"] = deviceService.hasLocationPermission()
        contextValues["device_push_notification_permission"] = deviceService.getPushNotificationPermission()
        contextValues["device_reachability"] = deviceService.getReachability()
        contextValues["device_wifi_enabled"] = deviceService.hasWifiEnable()
        contextValues["device_push_token"] = deviceService.getPushNotificationPermissionToken()
        contextValues["device_ignoring_battery_optimisation"] = deviceService.isIgnoringBatteryOptimization()
        contextValues["device_low_power_mode"] = deviceService.hasPowerSaveMode()

        return contextValues
    }
}
