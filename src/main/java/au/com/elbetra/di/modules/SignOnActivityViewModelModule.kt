/*
 * Places SignOnActivityPresenterImpl in Dagger's ViewModel map under its class key, so it is
 * created through the same keyed path as the presenters in the sibling modules.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.main.SignOnActivityPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignOnActivityViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignOnActivityPresenterImpl::class)
    abstract fun signOnActivityViewModel(viewModel: SignOnActivityPresenterImpl): ViewModel
}
