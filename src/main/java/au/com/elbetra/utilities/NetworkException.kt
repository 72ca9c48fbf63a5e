/*
 * Open runtime base for network errors; only this module can construct it.
 */
package au.com.elbetra.utilities

open class NetworkException internal constructor(error: Throwable) : RuntimeException(error)
