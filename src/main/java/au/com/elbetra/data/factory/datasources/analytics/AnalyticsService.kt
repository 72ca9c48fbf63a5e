/*
 * Implements DataAnalyticsSource by passing each call unchanged to the Segment Analytics client as
 * a track, screen or identify call.
 */
package au.com.elbetra.data.factory.datasources.analytics

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class AnalyticsService(private val segAnalytics: Analytics) : DataAnalyticsSource{

    override fun sendTrackEvent(event: String, properties: Properties?) {
        return segAnalytics.track(event, properties)
    }

    override fun sendScreenEvent(name: String?, properties: Properties?) {
        return segAnalytics.screen(name, properties)
    }

    /**
     * Associates later events with this user id.
     */
    override fun callIdentity(userId: String) {
        return segAnalytics.identify(userId)
    }
}
