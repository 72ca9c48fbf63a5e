/*
 * Puts CompleteRegistrationPresenterImpl into the view-model map, keyed by its class.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.prelogin.registration.complete.CompleteRegistrationPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CompleteRegistrationViewModelModule {

    /**
     * The unchecked cast in ViewModelFactory back to the requested type holds because the key and
     * the bound class are the same.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CompleteRegistrationPresenterImpl::class)
    abstract fun completeRegistrationViewModel(viewModel: CompleteRegistrationPresenterImpl): ViewModel
}
