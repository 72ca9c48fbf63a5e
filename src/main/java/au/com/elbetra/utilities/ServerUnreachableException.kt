package au.com.elbetra.utilities

/**
 * Signals a call failed because the server's host could not be reached. The cause is kept as the
 * wrapped error.
 */
class ServerUnreachableException internal constructor(error: Throwable) : NetworkException(error)
