/*
 * Registers CredentialsPassportPresenterImpl under its class in the view-model map.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.credentials.CredentialsPassportPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CredentialsViewModelModule {

    /**
     * Screens request CredentialsPassportPresenterImpl itself, not an interface, because the
     * lookup uses the exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CredentialsPassportPresenterImpl::class)
    abstract fun credentialsPassportViewModel(viewModel: CredentialsPassportPresenterImpl): ViewModel
}
