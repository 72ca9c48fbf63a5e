// Stand-in for the Datadog Android SDK's logger (com.datadog.android.log.Logger, 1.x API): writes
// each entry to android.util.Log with the logger name as tag, the attributes appended to the
// message; nothing is sent anywhere. The SDK is not served here.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val name: String, private val enabled: Boolean) {

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.DEBUG, message, throwable, attributes)
    }

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.INFO, message, throwable, attributes)
    }

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.WARN, message, throwable, attributes)
    }

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.ERROR, message, throwable, attributes)
    }

    private fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (!enabled) return
        var text = if (attributes.isEmpty()) message else "$message $attributes"
        if (throwable != null) {
            text += "\n" + Log.getStackTraceString(throwable)
        }
        Log.println(priority, name, text)
    }

    class Builder {
        private var loggerName = "Datadog"
        private var logcatLogsEnabled = false
        private var datadogLogsEnabled = true

        /** No local equivalent: the entries carry no network details. */
        fun setNetworkInfoEnabled(enabled: Boolean): Builder {
            return this
        }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder {
            logcatLogsEnabled = enabled
            return this
        }

        fun setDatadogLogsEnabled(enabled: Boolean): Builder {
            datadogLogsEnabled = enabled
            return this
        }

        /** No local equivalent: there are no traces to bundle with. */
        fun setBundleWithTraceEnabled(enabled: Boolean): Builder {
            return this
        }

        fun setLoggerName(name: String): Builder {
            loggerName = name
            return this
        }

        /** Logcat output stands in for both the logcat and the Datadog destination. */
        fun build(): Logger = Logger(loggerName, logcatLogsEnabled || datadogLogsEnabled)
    }
}
