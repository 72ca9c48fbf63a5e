/*
 * Builds the app's data sources (network, local storage, analytics, and local and remote
 * notifications) from dependencies supplied by the injector. Each create method constructs a new
 * implementation on every call and returns it as its interface type. Only the network source
 * receives the three Retrofit instances. Shared preferences go to the local source, and the
 * Context goes to both notification services.
 */
package au.com.elbetra.data.factory

import android.content.Context
import android.content.SharedPreferences
import au.com.elbetra.data.factory.datasources.analytics.AnalyticsService
import au.com.elbetra.data.factory.datasources.analytics.DataAnalyticsSource
import au.com.elbetra.data.factory.datasources.local.DataLocalSource
import au.com.elbetra.data.factory.datasources.local.LocalService
import au.com.elbetra.data.factory.datasources.net.DataNetSource
import au.com.elbetra.data.factory.datasources.net.RestService
import au.com.elbetra.data.factory.datasources.notifications.local.DataLocalNotificationSource
import au.com.elbetra.data.factory.datasources.notifications.local.LocalNotificationService
import au.com.elbetra.data.factory.datasources.notifications.remote.DataRemoteNotificationSource
import au.com.elbetra.data.factory.datasources.notifications.remote.RemoteNotificationService
import com.segment.analytics.Analytics
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class DataFactory @Inject constructor(
    private val retrofit: Retrofit, @Named("retrofitNulls") private val retrofitWithNulls: Retrofit,
    @Named("retrofitForMapResponse") private val retrofitForWithMap: Retrofit, private val context: Context,
    private val segAnalytics: Analytics, private val sharedPreferences: SharedPreferences) {

    fun createNetSourceData(): DataNetSource = RestService(retrofit, retrofitWithNulls, retrofitForWithMap)

    fun createLocalSourceData(): DataLocalSource = LocalService(sharedPreferences)

    fun createAnalyticsSourceData(): DataAnalyticsSource = AnalyticsService(segAnalytics)

    fun createLocalNotification(): DataLocalNotificationSource = LocalNotificationService(context)

    fun createRemoteNotification(): DataRemoteNotificationSource = RemoteNotificationService(context)
}
