package au.com.elbetra.domain.models

/**
 * The permit templates enabled on a site.
 */
data class SitePermitTemplateResponse(
    val status: String,
    val site_permit_templates: List<SitePermitTemplate>
)
