/*
 * Implements evacuation handling by forwarding each call to DataRepository. The three asynchronous
 * calls share the same credentials from SessionManager: the bearer token, the current user's
 * email, a fixed key string and the site id. They also move delivery of results to the Android
 * main thread. The storage methods pass straight through with no threading.
 */
package au.com.elbetra.domain.usecases.evacuation

import au.com.elbetra.domain.models.EvacuationVisitor
import au.com.elbetra.domain.models.EvacuationVisitorsResponse
import au.com.elbetra.domain.models.StopEvacuationRequest
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class EvacuationUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager
): EvacuationUseCase {

    override fun visitorEvacuation(): Single<EvacuationVisitorsResponse> {
        // currentUser["email"]!! throws NullPointerException at call time, before any Single is
        // returned, if the session map has no email. observeOn only changes where results arrive;
        // the thread the request runs on is left to the repository.
        return repository.visitorEvacuation("bearer " + sessionManager.token, sessionManager.currentUser["email"]!!, "YOUR_API_KEY", sessionManager.siteId.toString())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun startEvacuation(actualEmergency: Boolean): Single<ApiResponse> {
        return repository.startEvacuation("bearer " + sessionManager.token, sessionManager.currentUser["email"]!!, "YOUR_API_KEY", sessionManager.siteId.toString(), actualEmergency)
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun stopEvacuation(stopEvacuationRequest: List<StopEvacuationRequest>): Single<ApiResponse> {
        return repository.stopEvacuation("bearer " + sessionManager.token, sessionManager.currentUser["email"]!!, "YOUR_API_KEY", sessionManager.siteId.toString(), stopEvacuationRequest)
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveEvacuationVisitors(visitors: List<EvacuationVisitor>) {
        repository.saveSiteVisitorsForEvacuations(visitors)
    }

    /**
     * The returned StopEvacuationRequest items are the type stopEvacuation accepts, so the list
     * can be passed straight to it.
     */
    override fun retrieveEvacuationVisitors(): List<StopEvacuationRequest> {
        return repository.getEvacuationVisitors()
    }

    override fun removeSiteVisitors() {
        repository.removeSiteVisits()
    }

}
