package au.com.elbetra.domain.usecases.fcm

import android.content.SharedPreferences
import android.util.Log
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.utilities.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterFcmTokenUseCaseImpl(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val pref: SharedPreferences
) : RegisterFcmTokenUseCase {

    override fun setToken(token: String) {
        // Kept for the signed-on screen to send again, as a token is usually issued before login.
        pref.edit().putString("firebase_token", token).apply()
        // Nothing is sent before login: the server keys the token by the user's email.
        if (!sessionManager.isLoggedIn) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = repository.registerFcmToken(
                    "bearer ${sessionManager.token}",
                    sessionManager.currentUser["email"].orEmpty(),
                    "YOUR_API_KEY",
                    token,
                    "android"
                )
                Log.i(LOG, "Push token sent: ${response.code()} ${response.body()?.status}")
            } catch (e: Exception) {
                Log.e(LOG, "Push token not sent: ${e.message}")
            }
        }
    }

    companion object {
        private const val LOG = "RegisterFcmTokenUseCase"
    }
}
