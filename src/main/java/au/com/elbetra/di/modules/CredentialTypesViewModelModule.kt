/*
 * Binds CredentialTypesPresenterImpl into the view-model map used by ViewModelFactory.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CredentialTypesViewModelModule {

    /**
     * The map value is a provider, so the presenter is built only when a screen asks for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CredentialTypesPresenterImpl::class)
    abstract fun credentialTypesViewModel(viewModel: CredentialTypesPresenterImpl): ViewModel
}
