/*
 * Network failure for a missing connection, wrapping the original error.
 */
package au.com.elbetra.utilities

class NoNetworkException internal constructor(error: Throwable) : NetworkException(error)
