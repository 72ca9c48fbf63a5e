/*
 * Registers PersonalPresenterImpl in the ViewModel multibinding map under its class key; Dagger
 * binds by the parameter's type alone and ignores the parameter's name.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.personal.PersonalPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PersonalViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(PersonalPresenterImpl::class)
    abstract fun personalTabViewModel(passportViewModel: PersonalPresenterImpl): ViewModel
}
