/*
 * Binds PhonePickerViewModel into Dagger's ViewModel map keyed by its class, so it is obtained
 * through the same keyed lookup as the presenters bound in the sibling modules.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.utilities.phonepicker.PhonePickerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PhonePickerViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhonePickerViewModel::class)
    abstract fun pickerPhoneViewModel(pickerPickerViewModel: PhonePickerViewModel): ViewModel
}
