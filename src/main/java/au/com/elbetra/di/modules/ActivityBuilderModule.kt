/*
 * Declares, through dagger.android, a generated subcomponent for each listed activity. When an
 * activity is injected, its AndroidInjector comes from that subcomponent, which sees the
 * application component's bindings plus any modules named in the annotation.
 */
package au.com.elbetra.di.modules

import au.com.elbetra.ui.account.TroubleshootActivity
import au.com.elbetra.ui.attendanceregister.AttendanceActivity
import au.com.elbetra.ui.documents.briefings.BriefingsActivity
import au.com.elbetra.ui.documents.inductions.InductionActivity
import au.com.elbetra.ui.documents.permits.PermitsActivity
import au.com.elbetra.ui.evacuation.EmergencyActivity
import au.com.elbetra.ui.evacuation.EmergencyProgressActivity
import au.com.elbetra.ui.main.FirstSignOnActivity
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.main.SignedOnActivity
import au.com.elbetra.ui.prelogin.SplashActivity
import au.com.elbetra.ui.prelogin.StartActivity
import au.com.elbetra.ui.prelogin.registration.RegisterActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity. The four activities that show a presenter install its module in
 * their own subcomponent; the others inject only bindings of the application component.
 */
@Module
abstract class ActivityBuilderModule {

    @ContributesAndroidInjector(modules = [MainActivityViewModelModule::class])
    abstract fun contributesMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [SignOnActivityViewModelModule::class])
    abstract fun contributesSignedOnActivity(): SignedOnActivity

    @ContributesAndroidInjector(modules = [BriefingActivityViewModelModule::class])
    abstract fun contributesBriefingsActivity(): BriefingsActivity

    @ContributesAndroidInjector(modules = [EmergencyProgressActivityPresenterModule::class])
    abstract fun contributesEmergencyProgressActivity(): EmergencyProgressActivity

    /**
     * Dagger keys the injector by the returned activity class, not by the method name, so each
     * activity class may appear in one method only. A second method for the same class fails the
     * build as a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeStartActivity(): StartActivity

    @ContributesAndroidInjector
    abstract fun contributeRegisterActivity(): RegisterActivity

    @ContributesAndroidInjector
    abstract fun contributeFirstSignOnActivity(): FirstSignOnActivity

    @ContributesAndroidInjector
    abstract fun contributeTroubleshootActivity(): TroubleshootActivity

    @ContributesAndroidInjector
    abstract fun contributeAttendanceActivity(): AttendanceActivity

    @ContributesAndroidInjector
    abstract fun contributeInductionActivity(): InductionActivity

    @ContributesAndroidInjector
    abstract fun contributeEmergencyActivity(): EmergencyActivity

    @ContributesAndroidInjector
    abstract fun contributePermitActivity(): PermitsActivity
}
