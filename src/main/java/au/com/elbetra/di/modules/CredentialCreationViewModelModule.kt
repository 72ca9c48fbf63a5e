/*
 * Registers CredentialCreationPresenterImpl as a view model keyed by its own class.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CredentialCreationViewModelModule {

    /**
     * The parameter type names what Dagger must construct; the ViewModel return type is what the
     * map stores.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CredentialCreationPresenterImpl::class)
    abstract fun credentialCreationViewModel(viewModel: CredentialCreationPresenterImpl): ViewModel
}
