/*
 * Declares a single call that fetches the employer list asynchronously.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.models.EmployersResponse

import io.reactivex.Single

interface EmployersUseCase {
    fun getListOfEmployers(): Single<EmployersResponse>
}
