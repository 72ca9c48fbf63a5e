package au.com.elbetra.domain.usecases.fcm

interface RegisterFcmTokenUseCase {

    /**
     * Sends this device's push token to the server, in the background.
     */
    fun setToken(token: String)
}
