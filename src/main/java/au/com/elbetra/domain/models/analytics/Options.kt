/*
 * Five mutable flags for whether site, user company, site owner, company or metadata context is
 * present.
 */
package au.com.elbetra.domain.models.analytics

data class Options(
    var hasSiteContext: Boolean,
    var hasUserCompanyId: Boolean,
    var hasSiteOwnerCompanyId: Boolean,
    var hasCompanyContext: Boolean,
    var hasMetadata: Boolean,
)
