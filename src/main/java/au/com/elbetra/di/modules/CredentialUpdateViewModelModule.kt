/*
 * Supplies CredentialUpdatePresenterImpl to the class-keyed view-model map.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdatePresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CredentialUpdateViewModelModule {

    /**
     * The key and the parameter type must name the same class, or the unchecked cast in
     * ViewModelFactory.create hands the caller an object of another type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CredentialUpdatePresenterImpl::class)
    abstract fun credentialUpdateViewModel(viewModel: CredentialUpdatePresenterImpl): ViewModel
}
