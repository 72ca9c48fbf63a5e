/*
 * Supplies the two network calls that FeatureFlagsBaseUseCase runs: one for the current user's
 * flags and one for the flags of the company that owns the current site. Both pass the session
 * token as a "bearer" authorization string.
 */
package au.com.elbetra.domain.usecases.featureflag

import au.com.elbetra.domain.models.CompanyFeatureFlagResponse
import au.com.elbetra.domain.models.FeatureFlagsResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.FeatureFlagsBaseUseCase
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Single

/**
 * The feature flags of the current user, and of the company that owns the current site.
 */
class FeatureFlagsUseCase(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val userService: UserService
) : FeatureFlagsBaseUseCase<FeatureFlagsResponse, CompanyFeatureFlagResponse>() {

    /**
     * Keyed by the current user's id from UserService, turned into a string. The id and token are
     * read each time this is called.
     */
    override fun buildGetUserFeatureFlagsAsyncCall(): Single<FeatureFlagsResponse> =
        repository.getFeatureFlags(userService.currentUserId.toString(), "bearer ${sessionManager.token}")

    /**
     * Uses the session's current site id, so the flags returned depend on which site is selected
     * when the call is built.
     */
    override fun buildGetCompanyFeatureFlagsAsyncCall(): Single<CompanyFeatureFlagResponse> =
        repository.getCompanyFeatureFlags(sessionManager.siteId.toString(), "bearer ${sessionManager.token}")
}
