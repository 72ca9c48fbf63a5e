/*
 * Contract for analytics calls: tracking events, recording screen views and identifying the user.
 */
package au.com.elbetra.data.factory.datasources.analytics

import com.segment.analytics.Properties

interface DataAnalyticsSource {

    fun sendTrackEvent(event: String, properties: Properties?)

    fun sendScreenEvent(name: String?, properties: Properties?)

    fun callIdentity(userId: String)

}
