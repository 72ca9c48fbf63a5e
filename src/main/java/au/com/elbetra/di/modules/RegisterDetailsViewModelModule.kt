/*
 * Adds RegisterDetailsPresenterImpl to Dagger's ViewModel map keyed by its class; a lookup must
 * use exactly that class as its key, or it finds no entry.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.prelogin.registration.details.RegisterDetailsPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RegisterDetailsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(RegisterDetailsPresenterImpl::class)
    abstract fun registerDetailsViewModel(registerDetailsViewModel: RegisterDetailsPresenterImpl): ViewModel
}
