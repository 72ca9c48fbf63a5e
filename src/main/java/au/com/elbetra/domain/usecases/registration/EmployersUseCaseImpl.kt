/*
 * Requests the employer list from the data repository and switches delivery of the response to the
 * Android main thread.
 */
package au.com.elbetra.domain.usecases.registration

import au.com.elbetra.domain.models.EmployersRequest
import au.com.elbetra.domain.models.EmployersResponse
import au.com.elbetra.domain.repository.DataRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class EmployersUseCaseImpl @Inject constructor(
    private val dataRepository: DataRepository
) : EmployersUseCase {
    override fun getListOfEmployers(): Single<EmployersResponse> {
        return dataRepository.getListOfEmployers(
            buildRequest()
        ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the authentication value is set on the request, so no filtering or paging values are
     * sent.
     */
    private fun buildRequest(): EmployersRequest {
        return EmployersRequest().apply {
            this.authentication = "YOUR_API_AUTH_KEY"
        }
    }
}
