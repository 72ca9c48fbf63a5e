/*
 * Creates the app's event bus objects, one type per channel. Each is scoped @Singleton, so every
 * class injected from the same component shares one instance of that bus. Dagger keys bindings by
 * type, so publishers and subscribers meet only when they inject the same bus class. The task and
 * checks channels therefore get separate tab, content-type and image-uri buses. No provider takes
 * arguments, so creation order never matters.
 */
package au.com.elbetra.di.modules

import au.com.elbetra.events.RxBusAddUnSelectedTeamMember
import au.com.elbetra.events.RxBusChecksContentTypeComponent
import au.com.elbetra.events.RxBusChecksImageUri
import au.com.elbetra.events.RxBusChecksTab
import au.com.elbetra.events.RxBusLocationPermissionResult
import au.com.elbetra.events.RxBusMainActivity
import au.com.elbetra.events.RxBusPassport
import au.com.elbetra.events.RxBusSelectedTeamMember
import au.com.elbetra.events.RxBusSigOnActivity
import au.com.elbetra.events.RxBusTaskContentTypeComponent
import au.com.elbetra.events.RxBusTaskImageUri
import au.com.elbetra.events.RxBusTaskTab
import au.com.elbetra.events.RxBusUpdateCtaState
import au.com.elbetra.events.RxBusUpdatePermitDetails
import au.com.elbetra.events.RxBusUpdateTeamTab
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EventModule {

    /**
     * The singleton scope is what lets a bus connect classes. An unscoped provider would give each
     * injector its own instance, and events posted on one would never reach subscribers of
     * another.
     */
    @Provides
    @Singleton
    fun provideRxBusPassport(): RxBusPassport {
        return RxBusPassport()
    }

    @Provides
    @Singleton
    fun provideRxBusSignOn(): RxBusSigOnActivity {
        return RxBusSigOnActivity()
    }

    @Provides
    @Singleton
    fun provideRxBusMainActivity (): RxBusMainActivity {
        return RxBusMainActivity()
    }

    @Provides
    @Singleton
    fun provideRxBusTeamMember (): RxBusSelectedTeamMember {
        return RxBusSelectedTeamMember()
    }

    @Provides
    @Singleton
    fun provideRxBusAddTeamMember (): RxBusAddUnSelectedTeamMember {
        return RxBusAddUnSelectedTeamMember()
    }

    @Provides
    @Singleton
    fun provideRxBusUpdateCtaState (): RxBusUpdateCtaState {
        return RxBusUpdateCtaState()
    }

    @Provides
    @Singleton
    fun provideRxUpdatePermitDetails (): RxBusUpdatePermitDetails {
        return RxBusUpdatePermitDetails()
    }

    @Provides
    @Singleton
    fun provideRxUpdatePermitTeamTab (): RxBusUpdateTeamTab {
        return RxBusUpdateTeamTab()
    }

    @Provides
    @Singleton
    fun provideRxLocationPermissionResult (): RxBusLocationPermissionResult {
        return RxBusLocationPermissionResult()
    }

    @Provides
    @Singleton
    fun provideRxTaskTab (): RxBusTaskTab {
        return RxBusTaskTab()
    }

    @Provides
    @Singleton
    fun provideRxChecksTab (): RxBusChecksTab {
        return RxBusChecksTab()
    }

    @Provides
    @Singleton
    fun provideRxTaskContentTypeComponent (): RxBusTaskContentTypeComponent {
        return RxBusTaskContentTypeComponent()
    }

    @Provides
    @Singleton
    fun provideRxChecksContentTypeComponent (): RxBusChecksContentTypeComponent {
        return RxBusChecksContentTypeComponent()
    }

    /**
     * Supplies RxBusTaskImageUri. RxBusChecksImageUri below is a distinct type, so it gets its own
     * separate singleton instance.
     */
    @Provides
    @Singleton
    fun provideRxImageUri (): RxBusTaskImageUri {
        return RxBusTaskImageUri()
    }

    @Provides
    @Singleton
    fun provideRxImageUriInChecks (): RxBusChecksImageUri {
        return RxBusChecksImageUri()
    }

}
