/*
 * Registers RegisterEmployerPresenterImpl as a ViewModel in Dagger's multibinding map under its
 * own class, the same way the other presenters in this package are bound.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.prelogin.registration.employer.RegisterEmployerPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RegisterEmployerViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(RegisterEmployerPresenterImpl::class)
    abstract fun registerEmployerViewModel(viewModel: RegisterEmployerPresenterImpl): ViewModel

}
