package au.com.elbetra.di.modules

import android.content.Context

import com.segment.analytics.Analytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

private const val SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"

/**
 * The Segment client. One instance for the whole component: Segment allows only one client per
 * write key in a process.
 */
@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsBuilder(context: Context): Analytics {
        return Analytics.Builder(context, SEGMENT_WRITE_KEY).build()
    }
}
