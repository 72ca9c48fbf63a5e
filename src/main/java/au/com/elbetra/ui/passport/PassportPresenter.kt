/*
 * Presenter contract: attach a view, load passport data, upload a headshot bitmap and subscribe to
 * tab badge notifications.
 */
package au.com.elbetra.ui.passport

import android.graphics.Bitmap

interface PassportPresenter {
    fun inject(passportView: PassportView)
    fun retrieveData()
    fun uploadHeadShotPhoto(photo:Bitmap)
    fun registerNotificationListener()
}
