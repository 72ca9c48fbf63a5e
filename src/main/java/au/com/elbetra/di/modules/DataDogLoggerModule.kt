/*
 * Builds the Datadog Logger that Dagger hands out, and first sets Datadog's user info from the
 * session so later logs carry the user id.
 */
package au.com.elbetra.di.modules

import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.empty
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import dagger.Module
import dagger.Provides

@Module
class DataDogLoggerModule {
    /** Returns a provided instance of the DataDog Logger associated with this app. */
    @Provides
    fun provideDatadogLogger(sessionManager: SessionManager): Logger {
        val currentUserId = sessionManager.userId
        // A null or blank session id is replaced with String().empty() before it is sent.
        Datadog.setUserInfo(
            id = if (currentUserId.isNullOrBlank()) String().empty() else sessionManager.userId,
        )
        // This provider has no scope annotation, so each injection runs it again. Every run resets
        // the user info and builds a new Logger that writes to both Logcat and Datadog.
        return Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setDatadogLogsEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setLoggerName("Android Logger")
            .build()
    }
}
