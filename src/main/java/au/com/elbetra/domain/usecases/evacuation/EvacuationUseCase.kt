/*
 * Declares the evacuation operations for the current site: fetching visitors, starting and
 * stopping an evacuation as asynchronous calls, and storing, reading and removing visitors through
 * synchronous methods.
 */
package au.com.elbetra.domain.usecases.evacuation

import au.com.elbetra.domain.models.EvacuationVisitor
import au.com.elbetra.domain.models.EvacuationVisitorsResponse
import au.com.elbetra.domain.models.StopEvacuationRequest
import au.com.elbetra.models.ApiResponse
import io.reactivex.Single

interface EvacuationUseCase {
    fun visitorEvacuation(): Single<EvacuationVisitorsResponse>

    fun startEvacuation(actualEmergency: Boolean): Single<ApiResponse>

    fun stopEvacuation(stopEvacuationRequest: List<StopEvacuationRequest>): Single<ApiResponse>

    fun saveEvacuationVisitors(visitors: List<EvacuationVisitor>)

    /**
     * Its result type matches what stopEvacuation accepts.
     */
    fun retrieveEvacuationVisitors(): List<StopEvacuationRequest>

    fun removeSiteVisitors()
}
