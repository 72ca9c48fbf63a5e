/*
 * Top-level helpers shared across the app: Rx plumbing, view wiring, system notifications, JSON
 * serialization and list checks. Data-binding callbacks become Disposables so observers can be
 * detached. Rx streams get app-specific network exceptions and an io-to-main-thread scheduler
 * pair. Each of the three notification builders fetches NotificationManager and posts at once. The
 * emergency builder first forces the device's ringer mode and notification volume up. The
 * remaining functions are independent: field-shadowing-aware Gson output, list comparison and
 * filtering of form items, and small string and collection shortcuts.
 */
package au.com.elbetra.utilities

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.Observable
import au.com.elbetra.R
import au.com.elbetra.data.factory.datasources.notifications.remote.RemoteNotificationService
import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.ContentTypeItem
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Arrays
import retrofit2.HttpException

/**
 * The returned Disposable is the only handle for removing the callback, so callers must dispose it
 * or the callback stays registered. Because T is reified, the cast of sender is checked at
 * runtime.
 */
inline fun <reified T : Observable> T.addOnPropertyChanged(crossinline callback: (T) -> Unit): Disposable {
    val observerCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(sender as T)
        }
    }
    this@addOnPropertyChanged.addOnPropertyChangedCallback(observerCallback)
    return Disposables.fromAction { this@addOnPropertyChanged.removeOnPropertyChangedCallback(observerCallback) }
}

/**
 * Each of the three network exceptions is wrapped in an app exception that keeps the original as
 * its argument; any other error passes through unchanged. The stream still ends in error; nothing
 * is recovered.
 */
fun <T> Single<T>.mapNetworkErrors(): Single<T> =
    onErrorResumeNext {
        when (it) {
            is SocketTimeoutException -> return@onErrorResumeNext Single.error<T>(NoNetworkException(it))
            is UnknownHostException -> return@onErrorResumeNext Single.error<T>(ServerUnreachableException(it))
            is HttpException -> return@onErrorResumeNext Single.error<T>(HttpCallFailureException(it))
            else -> return@onErrorResumeNext Single.error<T>(it)
        }
    }

fun <T> Maybe<T>.mapNetworkErrors(): Maybe<T> =
    onErrorResumeNext { it: Throwable ->
        when (it) {
            is SocketTimeoutException -> return@onErrorResumeNext Maybe.error<T>(NoNetworkException(it))
            is UnknownHostException -> return@onErrorResumeNext Maybe.error<T>(ServerUnreachableException(it))
            is HttpException -> return@onErrorResumeNext Maybe.error<T>(HttpCallFailureException(it))
            else -> return@onErrorResumeNext Maybe.error<T>(it)
        }
    }


/**
 * Replaces any touch listener already set on the EditText. compoundPaddingEnd covers the end
 * drawable plus its padding, so this is the tappable end strip.
 */
fun EditText.onDrawableEndClick(action: () -> Unit) {
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val resources = this.resources
            val configuration = resources.configuration
            val direction = configuration.layoutDirection
            // In right-to-left layouts the end drawable sits on the left, so the strip is measured
            // from the left edge instead.
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                if (event.rawX <= this.left + this.compoundPaddingEnd) {
                    action.invoke()
                    return@setOnTouchListener true
                }
            } else {
                // Example: right = 1000 and compoundPaddingEnd = 80 make any ACTION_UP at rawX 920
                // or beyond trigger the action; returning true consumes that event.
                if (event.rawX >= this.right - this.compoundPaddingEnd) {
                    action.invoke()
                    return@setOnTouchListener true
                }
            }
        }
        // Returning false leaves every other touch, and every non-UP event, to the EditText's
        // normal handling.
        false
    }

}

/**
 * Strips every whitespace character and every slash, so "12 / 34" becomes "1234".
 */
fun String.deleteSpacesAndSlash() = this.replace(Regex("\\s"), String().empty()).replace(Regex("/"), String().empty())

/**
 * Apply with compose(): subscription work runs on the io pool and results arrive on the Android
 * main thread.
 */
fun <T> applySchedulers(): SingleTransformer<T, T> {
    return SingleTransformer { observable ->
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Posting with an id already showing replaces that notification. Auto-cancel is off, so tapping it
 * does not dismiss it.
 */
fun buildNotification(context: Context, message: String, contentIntent: PendingIntent,
                      notificationId: Int, channelId: String) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.logo_white)
        .setContentText(message)
        .setContentIntent(contentIntent)
        .setAutoCancel(false)
        .setColor(ContextCompat.getColor(context, R.color.orange_primary))
        .setLights(Color.YELLOW, 1000, 1000)
        .setVibrate(LongArray(4) { 250 })
        .setSound(alarmSound)
        .setStyle(NotificationCompat.BigTextStyle()
        .bigText(message))
    val notification = builder.build()
    notificationManager.notify(notificationId, notification)
}

/**
 * Same as buildNotification except for setGroup, which lets notifications sharing groupKey be
 * bundled together.
 */
fun buildNotificationWithGroupKey(context: Context, message: String, contentIntent: PendingIntent,
                      notificationId: Int, channelId: String, groupKey: String) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.logo_white)
        .setContentText(message)
        .setContentIntent(contentIntent)
        .setGroup(groupKey)
        .setAutoCancel(false)
        .setColor(ContextCompat.getColor(context, R.color.orange_primary))
        .setLights(Color.YELLOW, 1000, 1000)
        .setVibrate(LongArray(4) { 250 })
        .setSound(alarmSound)
        .setStyle(NotificationCompat.BigTextStyle()
            .bigText(message))
    val notification = builder.build()
    notificationManager.notify(notificationId, notification)
}

fun buildEmergencyNotification(context: Context, message: String, contentIntent: PendingIntent,
                      notificationId: Int, channelId: String) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    //default emergency alarm sound
    val alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + R.raw.new_emergency_alarm)
    val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.logo_white)
        .setContentTitle(context.getString(R.string.title_evacuation))
        .setContentText(message)
        .setColor(ContextCompat.getColor(context, R.color.emergency_primary))
        .setLights(Color.RED, 250, 250)
        .setVibrate(longArrayOf(100,1000,100,1000,100,1000,100,1000,100,1000))
        .setSound(alarmSound)
        .setContentIntent(contentIntent)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setStyle(NotificationCompat.BigTextStyle()
        .bigText(message))
    val notification = builder.build()
    // Changing ringer mode can throw SecurityException where the app lacks Do Not Disturb access.
    // Failures are only logged, and the notification is still posted afterward.
    try {
        val soundManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        //get the max volume for the notification stream and store
        val maxVolumeAlarm = soundManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        //set the ringer mode to play it over the top of silent mode
        soundManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
        //max out the volume using the integer stored previously
        soundManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, maxVolumeAlarm, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }catch(e: SecurityException){
        SLog.d(RemoteNotificationService::class.java.name, "Security Exception occurred: " + e.message)
    }catch(e : Exception){
        SLog.e(RemoteNotificationService::class.java.name, "An unexpected exception occurred: " + e.message)
    }

    // Posted after the volume change so the alarm sound plays at the raised level.
    notificationManager.notify(notificationId, notification)
}

// Combines two lists into a new list.
fun <T> merge(first: List<T>, second: List<T>): List<T> {
    // The result is a mutable ArrayList holding first's items, then second's, in order with
    // duplicates kept. For example, [1, 2] and [2] give [1, 2, 2]. The two overrides only delegate
    // to super.
    return object : ArrayList<T>() {
        init {
            addAll(first)
            addAll(second)
        }
        override val size: Int
            get() = super.size
        override fun removeAt(index: Int): T = super.removeAt(index)
    }
}

fun toJson(value: Any): String {
    // Uses a default Gson instance, which has no handling for shadowed fields, unlike the
    // Any.toJson extension.
    return Gson().toJson(value)
}

/**
 * A Kotlin property overridden in a subclass (such as ApiResponse.status) has a field in both
 * classes, which Gson refuses as two JSON fields of one name: only the subclass's field is written.
 */
@JvmName("toJsonExtension")
fun Any.toJson(): String {
    // Lists the runtime class and each superclass up to Object, most derived first, for example
    // [Sub, ApiResponse, Object].
    val lineage = generateSequence<Class<*>>(javaClass) { it.superclass }.toList()
    return GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        // A field is skipped when a class listed before its declaring class declares a field with
        // the same name. Example: ApiResponse's status sits at index 1, take(1) gives [Sub], and
        // Sub declares status, so the parent's copy is skipped. Sub's own field sits at index 0,
        // and take(0) is empty, so it is kept. Fields of nested objects whose classes are absent
        // from the lineage get -1, coerced to 0, so they are never skipped.
        override fun shouldSkipField(field: FieldAttributes) =
            lineage.take(lineage.indexOf(field.declaringClass).coerceAtLeast(0))
                .any { type -> type.declaredFields.any { it.name == field.name } }

        // Whole classes are never excluded; only duplicate-named fields are.
        override fun shouldSkipClass(type: Class<*>) = false
    }).create().toJson(this)
}

/**
 * Order-sensitive and compares elements with equals(). The size check is an early exit before
 * copying both lists into arrays, which needs reified T.
 */
inline fun <reified T> isEqual(first: List<T>, second: List<T>): Boolean {
    if (first.size != second.size) {
        return false
    }
    val firstArray = first.toTypedArray()
    val secondArray = second.toTypedArray()
    return Arrays.equals(firstArray, secondArray)
}

// Compares both lists element by element, like isEqual without the size check.
inline fun <reified T> contains(first: List<T>, second: List<T>): Boolean {
    // Arrays.equals itself returns false when the lengths differ, so lists of different sizes
    // compare unequal here too.
    return Arrays.equals(first.toTypedArray(), second.toTypedArray())
}

/**
 * Looks up each referenced id from the root view and gives every member the same listener; passing
 * null clears them.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun View.setAllEnabled(enabled: Boolean) {
    isEnabled = enabled
    // Recurses depth-first, so every descendant of a ViewGroup ends up in the same enabled state.
    if (this is ViewGroup) children.forEach { child -> child.setAllEnabled(enabled) }
}

/**
 * Returns true as soon as a form component matches a content item by id and that item has at least
 * one response. If either list is empty, the result is false.
 */
fun List<ComponentTypeForm>.haveSomeElements(other: List<ContentTypeItem>): Boolean {
    for (componentType in this) {
        for (contentTypeItem in other) {
            if (contentTypeItem.id == componentType.form_input_id && contentTypeItem.responses.isNotEmpty()) return true
        }
    }
    return false
}

/**
 * Keeps, in their original order, the items whose id equals some component's form_input_id.
 */
fun List<ContentTypeItem>.filterMandatoryFieldsById(componentTypeFormList: List<ComponentTypeForm>): List<ContentTypeItem> =
    filter { mandatoryField ->
        componentTypeFormList.any { it.form_input_id == mandatoryField.id }
    }

fun List<ContentTypeItem>.filterByMandatoryField() = filter { it.is_mandatory }

/**
 * The receiver is ignored; it always returns an empty string.
 */
fun String.empty() = ""

fun String.emptySpace() = " "

/**
 * Runs the callback only for an empty collection; notEmptyList is its counterpart.
 */
fun <T> Collection<T>.emptyList(emptyCallback: () -> Unit) {
     if (this.isEmpty()) {
         emptyCallback.invoke()
     }
}

fun <T> Collection<T>.notEmptyList(notEmptyCallback: () -> Unit) {
    if (!this.isEmpty()) {
        notEmptyCallback.invoke()
    }
}
