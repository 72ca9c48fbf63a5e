/*
 * Adds EmergencyInitialFragmentPresenterImpl to the ViewModel map under its class key, only inside
 * EmergencyInitialFragment's subcomponent. @Binds writes no factory, so the Impl must itself be
 * injectable.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel
import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.evacuation.EmergencyInitialFragmentPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EmergencyInitialFragmentPresenterModule {

    @Binds
    @IntoMap
    @ViewModelKey(EmergencyInitialFragmentPresenterImpl::class)
    abstract fun emergencyInitialFragmentPresenter(emergencyInitialFragmentPresenterImpl: EmergencyInitialFragmentPresenterImpl): ViewModel
}
