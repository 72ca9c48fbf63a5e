/*
 * Holds a status string and the list of nearby sites returned.
 */
package au.com.elbetra.domain.models

data class NearSitesResponse(
    val status: String,
    val sites: List<NearSite>
)
