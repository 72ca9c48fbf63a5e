/*
 * Reports whether the device is on a cellular, Wi-Fi or Ethernet network, as a one-value Flowable
 * or Single. Both methods get the ConnectivityManager from the injected Context and branch on API
 * level. On Android M and above they test the transports of the active network's capabilities.
 * Below M they test the legacy active NetworkInfo type. The check runs when the method is called,
 * not when the stream is subscribed, so each returned stream carries a snapshot from call time.
 * isInternetOn writes its answer into the public result field, while isInternetConnected keeps its
 * own local variable.
 */
package au.com.elbetra.domain.usecases.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class CheckForInternetConnectionUseCaseImpl @Inject constructor(
        private val context: Context)
    : CheckForInternetConnectionUseCase {

        /**
         * Holds the latest isInternetOn answer; isInternetConnected never reads or writes it.
         */
        var result: Boolean = false

        override fun isInternetOn(): Flowable<Boolean> {
                // Reset first so that when no branch assigns a value, the answer is false rather
                // than a previous call's value.
                result = false
                val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // No active network means the device is offline
                        val networkObservable = connectivityManager
                                .activeNetwork?: return Flowable.just(false)

                        // If the capabilities are null, the Elvis yields a Flowable instead, so
                        // the type check below fails and result stays false.
                        val capabilityObservable = connectivityManager
                                .getNetworkCapabilities(networkObservable as Network)?: Flowable.just(false)

                        if (capabilityObservable is NetworkCapabilities) {
                                // Only the transport type is tested; a network whose only
                                // transport is, for example, Bluetooth gives false.
                                result = when {

                                        capabilityObservable.hasTransport(
                                                NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                                true
                                        }

                                        capabilityObservable.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                                true
                                        }

                                        capabilityObservable.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                                true
                                        }

                                        else -> false
                                }
                        }
                } else {
                        // A null activeNetworkInfo skips the block and leaves result false;
                        // otherwise Wi-Fi, mobile or Ethernet type gives true and any other type
                        // false.
                        connectivityManager.run {
                                connectivityManager.activeNetworkInfo?.run {
                                        result = when (type) {
                                                ConnectivityManager.TYPE_WIFI -> true
                                                ConnectivityManager.TYPE_MOBILE -> true
                                                ConnectivityManager.TYPE_ETHERNET -> true
                                                else -> false
                                        }

                                }
                        }
                }
                // Emits the already computed value once, then completes.
                return Flowable.just(result)
        }

        /**
         * Same decision as isInternetOn, but the answer lives in a local variable, so the shared
         * result field is untouched.
         */
        override fun isInternetConnected(): Single<Boolean> {
                var result = false
                val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // No active network means the device is offline
                        val networkObservable = connectivityManager
                                .activeNetwork?: return Single.create<Boolean>{singleEmitter: SingleEmitter<Boolean> -> singleEmitter.onSuccess(false)}

                        // As in isInternetOn, null capabilities make this a Single, so the check
                        // below is skipped and the answer stays false.
                        val capabilityObservable = connectivityManager
                                .getNetworkCapabilities(networkObservable as Network)?: Single.create<Boolean>{singleEmitter: SingleEmitter<Boolean> -> singleEmitter.onSuccess(false)}

                        if (capabilityObservable is NetworkCapabilities) {
                                result = when {

                                        capabilityObservable.hasTransport(
                                                NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                                true
                                        }

                                        capabilityObservable.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                                true
                                        }

                                        capabilityObservable.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                                true
                                        }

                                        else -> false
                                }
                        }
                } else {
                        // Pre-M path: true only when the active NetworkInfo type is Wi-Fi, mobile
                        // or Ethernet.
                        connectivityManager.run {
                                connectivityManager.activeNetworkInfo?.run {
                                        result = when (type) {
                                                ConnectivityManager.TYPE_WIFI -> true
                                                ConnectivityManager.TYPE_MOBILE -> true
                                                ConnectivityManager.TYPE_ETHERNET -> true
                                                else -> false
                                        }

                                }
                        }
                }
                // The emitter captures a value already fixed at call time, so every subscriber
                // receives that same Boolean.
                return Single.create{singleEmitter: SingleEmitter<Boolean> -> singleEmitter.onSuccess(result)}
        }
}
