package au.com.elbetra.domain.usecases.analytics

import au.com.elbetra.domain.models.CompanyPropertyType
import au.com.elbetra.domain.models.analytics.Options
import com.segment.analytics.Properties

/**
 *
 * Performs analytics operations
 *
 */
interface AnalyticsEventUseCase {
    /**
     * Generates unique identifier.
     */
    fun generateUniqueIdentifier()

    /**
     * Returns a String representing unique identifier
     */
    fun getUniqueIdentifier(): String

    /** maps the company property type into a String
     * @param company_input_type CompanyPropertyType
     */
    fun mapCompanyPropertyTypeToString(company_input_type: CompanyPropertyType): String?

    /**
     * Sends events using the supplied event name, properties, and options to segment.
     * @param event String type
     * @param properties Properties type
     * @param options Options type
     * @param clearTargetedUserId Boolean type
     */
    fun sendTrackEvent(event: String, properties: Properties, options: Options, clearTargetedUserId: Boolean)

    /**
     * Sends events using the supplied event name, properties, and options to segment.
     * @param name String type
     * @param properties Properties type
     * @param options Options type
     * @param clearTargetedUserId Boolean type
     */
    fun sendScreenEvent(name: String?, properties: Properties, options: Options, clearTargetedUserId: Boolean)

    /**
     * Syncs targeted user and user id params
     * @param prop Properties type
     * @param targetedUserId Int type
     * @return map of the targeted user and user id params
     */
    fun setTargetIdUserForContext(prop: Properties, targetedUserId: Int): Map<String, Any?>

    /**
     * Sets site id value
     * @param siteId Int type
     */
    fun setSiteId(siteId: Int): AnalyticsEventUseCase
}
