/*
 * Updates an enrolment through DataRepository, always sending automatic attendance as "false" with
 * the session's bearer token, so each call switches that setting off.
 */
package au.com.elbetra.domain.usecases.connections

import au.com.elbetra.domain.models.EnrolmentUpdateResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class UpdateEnrolmentUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager
) : UpdateEnrolmentUseCase{

    override fun updateEnrolment(enrolmentId: String): Single<EnrolmentUpdateResponse> {
        // Results and errors arrive on the Android main thread; which thread runs the request is
        // left to the repository call or the subscriber.
        return repository.updateEnrolments(
            enrolmentId = enrolmentId,
            isAutomaticAttendanceEnabled = "false",
            token = "bearer ${sessionManager.token}"
        ).observeOn(AndroidSchedulers.mainThread())
    }
}
