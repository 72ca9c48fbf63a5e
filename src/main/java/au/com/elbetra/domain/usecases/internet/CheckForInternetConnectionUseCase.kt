package au.com.elbetra.domain.usecases.internet

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * This interface holds all the functions for checking if the user is online or not
 */
interface CheckForInternetConnectionUseCase {

    fun isInternetOn() : Flowable<Boolean>

    /**
     * Same check as isInternetOn, delivered as a Single for one-shot callers.
     */
    fun isInternetConnected() : Single<Boolean>
}
