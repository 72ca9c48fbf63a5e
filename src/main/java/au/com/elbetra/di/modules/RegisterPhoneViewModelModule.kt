/*
 * Maps the class of RegisterPhonePresenterImpl to the presenter in Dagger's ViewModel multibinding
 * map; the module is abstract because it holds only a @Binds declaration.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.prelogin.registration.phone.RegisterPhonePresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RegisterPhoneViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RegisterPhonePresenterImpl::class)
    abstract fun registerPhoneViewModel(viewModel: RegisterPhonePresenterImpl): ViewModel

}
