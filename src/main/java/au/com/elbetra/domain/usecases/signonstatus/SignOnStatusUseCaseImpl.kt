/*
 * Asks the repository whether the session user is signed on to a site and keeps local state in
 * step with the answer. Both calls send the bearer-prefixed token and the user's email, and
 * observe on the main thread. When the user is signed on, the site id goes to the session and to
 * the stored site settings. When not signed on, the callback path clears a stale site id and
 * deletes briefings.
 */
package au.com.elbetra.domain.usecases.signonstatus

import android.util.Log

import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.realm.RealmManager
import au.com.elbetra.realm.services.SiteSettingsService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

import javax.inject.Inject

class SignOnStatusUseCaseImpl @Inject constructor(
        private val repository: DataRepository,
        private val sessionManager: SessionManager): SignOnStatusUseCase{
    override fun getUserStatusAsync(isUserSignedOnCallBack: (Boolean) -> Unit) {
        val compositeDisposable = CompositeDisposable()

        val token = "bearer " + sessionManager.token
        // !! throws if the session user has no email entry.
        val email = sessionManager.currentUser["email"]!!
        compositeDisposable.add(repository.retrieveSignedOnStatus(token, email, "YOUR_API_KEY").observeOn(
                AndroidSchedulers.mainThread()).subscribe({
            if (it["signed_on"] as Boolean){
                // The site id arrives as a Double, so 12.0 is stored as 12.
                sessionManager.siteId = (it["site_id"] as Double).toInt()
                keepSignedOnSite(it)
            } else{
                // A site id stored while not signed on is stale: clear it and the briefings.
                if (sessionManager.siteId != 0){
                    sessionManager.clearSiteId()
                    repository.deleteBriefings()
                }
            }
            // The callback gets the same signed_on value on both branches; on error only a log
            // line is written.
            isUserSignedOnCallBack(it["signed_on"] as Boolean)
        },{
            it.message?.let { it1 -> Log.d(SignOnStatusUseCaseImpl::class.java.name, it1) }
        },{
            compositeDisposable.clear()
        }))

    }

    override fun checkForUserStatus(): Maybe<Map<String, Any>> {
        val token = "bearer " + sessionManager.token
        val email = sessionManager.currentUser["email"]!!
        return repository.retrieveSignedOnStatus(token, email, "YOUR_API_KEY").observeOn(
                AndroidSchedulers.mainThread()).doOnSuccess { keepSignedOnSite(it) }
    }

    /**
     * A sign-on made off this phone (by a site manager, or on another phone) leaves no stored site:
     * the server's site becomes the session's and the stored settings' current site.
     */
    private fun keepSignedOnSite(status: Map<String, Any>) {
        // A missing or non-numeric site_id becomes 0, and then the method returns without writing
        // anything.
        val siteId = (status["site_id"] as? Double)?.toInt() ?: 0
        if (status["signed_on"] != true || siteId == 0) return
        sessionManager.siteId = siteId
        val realm = Realm.getInstance(RealmManager.getRealmConfiguration())
        try {
            SiteSettingsService(realm).keepSiteId(siteId.toLong())
        } finally {
            realm.close()
        }
    }
}
