package au.com.elbetra.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import au.com.elbetra.SOSApplication
import au.com.elbetra.data.SosDataRepository
import au.com.elbetra.data.factory.DataFactory
import au.com.elbetra.data.factory.datasources.device.DeviceService
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateServiceImpl
import au.com.elbetra.domain.usecases.analytics.AnalyticsEventUseCase
import au.com.elbetra.realm.services.BriefingService
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.FeatureFlagsManager
import au.com.elbetra.utilities.Mapper
import au.com.elbetra.utilities.SessionManager

import com.segment.analytics.Analytics
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Application-wide bindings. Everything here is a singleton of the component; the application
 * instance itself comes in through the component builder.
 */
@Module
class ApplicationModule {

    @Provides
    @Singleton
    fun provideContext(application: SOSApplication): Context {
        return application
    }

    /**
     * The default preferences file, the one the activities read through PreferenceManager. The
     * session keeps its own file (see SessionManager).
     */
    @Provides
    @Singleton
    fun provideSharedPref(application: SOSApplication): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    /**
     * The parameter order is the one the generated factory passes. Moshi is not a DataFactory
     * argument: it only reaches the Retrofit instances through NetModule.
     */
    @Provides
    @Singleton
    fun providesDataFactory(
        retrofit: Retrofit,
        moshi: Moshi,
        @Named("retrofitNulls") retrofitWithNulls: Retrofit,
        @Named("retrofitForMapResponse") retrofitForMapResponse: Retrofit,
        analytics: Analytics,
        sharedPreferences: SharedPreferences,
        context: Context
    ): DataFactory {
        return DataFactory(retrofit, retrofitWithNulls, retrofitForMapResponse, context, analytics, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideDataRepository(factory: DataFactory): DataRepository {
        return SosDataRepository(factory)
    }

    @Provides
    @Singleton
    fun provideSessionManager(application: SOSApplication): SessionManager {
        return SessionManager(application)
    }

    @Provides
    @Singleton
    fun provideRouter(): Router {
        return Router()
    }

    /**
     * Opened on the default Realm, so Realm must be initialised before the first injection that
     * needs it.
     */
    @Provides
    @Singleton
    fun provideUserService(): UserService {
        return UserService(Realm.getDefaultInstance())
    }

    @Provides
    fun provideBriefingService(): BriefingService {
        return BriefingService(Realm.getDefaultInstance())
    }

    @Provides
    @Singleton
    fun provideDeviceService(context: Context, sharedPreferences: SharedPreferences): DeviceService {
        return DeviceService(context, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideAnalyticsEventDelegateService(analyticsEventUseCase: AnalyticsEventUseCase): AnalyticsEventDelegateService {
        return AnalyticsEventDelegateServiceImpl(analyticsEventUseCase)
    }

    @Provides
    @Singleton
    fun provideFeatureFlagManager(): FeatureFlagsManager {
        return FeatureFlagsManager()
    }

    @Provides
    @Singleton
    fun provideMapper(): Mapper {
        return Mapper()
    }
}
