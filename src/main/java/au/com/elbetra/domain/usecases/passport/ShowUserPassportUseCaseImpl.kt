/*
 * Builds the async calls for showing a user's passport. One call loads personal info and then
 * credentials. Another saves a new headshot: it writes the bitmap as a PNG file on a new thread
 * and uploads it. It then sends an update with the returned access key as headshot_photo and
 * has_passport true, and reloads personal info on the main thread. userId and token are captured
 * once at construction, while the info-and-credentials call reads them again on each call.
 */
package au.com.elbetra.domain.usecases.passport

import android.graphics.Bitmap
import android.os.Environment

import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.PassportBaseUseCase
import au.com.elbetra.models.UserInfoResponse
import au.com.elbetra.models.UserInfoUpdateRequest
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Calendar

import javax.inject.Inject

class ShowUserPassportUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val userService: UserService
) : PassportBaseUseCase<UserInfoResponse, Any>(), ShowUserPassportUseCase {

    /**
     * Read once when the instance is built, so buildUpdatePersonalInfoAsyncCall keeps using this
     * user id and token even if the session changes later.
     */
    private val userId = userService.currentUserId.toString()
    private val token = "bearer ${sessionManager.token}"

    // Writes the bitmap as a PNG to external storage under a timestamped name
    private fun convertBitmapToFile(sosImage: Bitmap, photoFileName: String): Single<File> {
        return Single.create(SingleOnSubscribe<File> {
            val extr = Environment.getExternalStorageDirectory().toString()
            // The name is the prefix followed by the current time in milliseconds, with no
            // extension, e.g. "HeadShotPhoto" plus those digits.
            var myFile = File(extr, photoFileName + Calendar.getInstance().timeInMillis)
            if (myFile.exists()) {
                myFile.delete()
                myFile = File(extr, photoFileName + Calendar.getInstance().timeInMillis)
            }
            try {
                FileOutputStream(myFile).use { out: OutputStream ->
                    sosImage.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(e)
            }
            it.onSuccess(myFile)
        }).subscribeOn(Schedulers.newThread())
    }

    private fun buildRequest(sosFilePath: String): UserInfoUpdateRequest {
        val request = UserInfoUpdateRequest()
        request.has_passport = true
        request.headshot_photo = sosFilePath
        return request
    }

    override fun saveCompanyName(companyName: String) {
        sessionManager.companyName = companyName
    }

    override fun buildUserInfoAndCredentialsAsyncCall(): Flowable<Any> {
        // concat subscribes to the credentials call only after personal info succeeds, emitting
        // both results in that order as Any.
        return Single.concat(
            repository.getPersonalInfo(
                userService.currentUserId.toString(),
                "bearer ${sessionManager.token}"
            ),
            repository.getCredentials(
                userService.currentUserId.toString(),
                "bearer ${sessionManager.token}"
            )
        )
    }

    /**
     * Each step starts after the previous one succeeds, and an error at any step ends the chain
     * and reaches the subscriber on the main thread.
     */
    override fun buildUpdatePersonalInfoAsyncCall(photo: Bitmap): Single<UserInfoResponse> {
        return convertBitmapToFile(photo, "HeadShotPhoto")
            .flatMap { repository.uploadImages(it, "HeadShotPhoto") }
            .flatMap { repository.updatePersonalInfo(buildRequest(it.access_key), userId, token) }
            .flatMap {repository.getPersonalInfo(userId, token) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
