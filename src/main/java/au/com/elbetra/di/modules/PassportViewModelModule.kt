/*
 * Adds PassportPresenterImpl to Dagger's map of ViewModel providers under its class key; @Binds
 * needs no body because Dagger supplies the parameter directly.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.PassportPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PassportViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PassportPresenterImpl::class)
    abstract fun passportTabViewModel(passportViewModel: PassportPresenterImpl): ViewModel
}
