// Stand-in for the Datadog Android SDK (com.datadog.android.Datadog, 1.x API): records that it was
// initialised and the user id it was given; nothing is sent anywhere. The SDK is not served here.
package com.datadog.android

import android.content.Context

object Datadog {

    @Volatile
    private var initialized = false

    /** The user id last passed to setUserInfo. */
    @Volatile
    var userId: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setUserInfo(id: String? = null) {
        userId = id
    }
}
