/*
 * Declares a single call that updates one enrolment by id and yields the server response.
 */
package au.com.elbetra.domain.usecases.connections

import au.com.elbetra.domain.models.EnrolmentUpdateResponse

import io.reactivex.Single

interface UpdateEnrolmentUseCase {
    fun updateEnrolment(
        enrolmentId: String
    ): Single<EnrolmentUpdateResponse>
}
