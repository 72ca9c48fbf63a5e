/*
 * Wraps a failed HTTP call's error as a NetworkException cause.
 */
package au.com.elbetra.utilities

class HttpCallFailureException internal constructor(error: Throwable) : NetworkException(error)
