/*
 * Adds EmergencyProgressActivityPresenterImpl to Dagger's multibound ViewModel map under its class
 * key. Code that injects that map finds the presenter there; @Binds requires the Impl to be
 * injectable itself.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel
import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.evacuation.EmergencyProgressActivityPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EmergencyProgressActivityPresenterModule {

    @Binds
    @IntoMap
    @ViewModelKey(EmergencyProgressActivityPresenterImpl::class)
    abstract fun emergencyInitialFragmentPresenter(emergencyProgressActivityPresenter: EmergencyProgressActivityPresenterImpl): ViewModel
}
