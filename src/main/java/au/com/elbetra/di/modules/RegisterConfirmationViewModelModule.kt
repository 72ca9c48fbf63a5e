/*
 * Contributes RegisterConfirmationPresenterImpl to the ViewModel multibinding map under its class
 * key; @Binds lets Dagger alias the implementation to ViewModel without a method body.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.prelogin.registration.confirmation.RegisterConfirmationPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RegisterConfirmationViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(RegisterConfirmationPresenterImpl::class)
    abstract fun registerConfirmationViewModel(viewModel: RegisterConfirmationPresenterImpl): ViewModel
}
