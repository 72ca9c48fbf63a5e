/*
 * Adds EmergencyInfoPresenterImpl to Dagger's multibound ViewModel map under its own class key.
 * FragmentBuilderModule installs this module only in EmergencyInfoFragment's injector
 * subcomponent.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel
import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.emergencyinfo.EmergencyInfoPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EmergencyInfoViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EmergencyInfoPresenterImpl::class)
    abstract fun emergencyInfoTabViewModel(emergencyInfoPresenterImpl: EmergencyInfoPresenterImpl): ViewModel
}
