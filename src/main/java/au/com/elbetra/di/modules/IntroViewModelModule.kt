/*
 * Adds IntroPassportPresenterImpl to Dagger's multibound ViewModel map under its class key.
 * FragmentBuilderModule installs this module only in IntroPassportFragment's subcomponent.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel
import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.intro.IntroPassportPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class IntroViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(IntroPassportPresenterImpl::class)
    abstract fun introPassportFragmentViewModel(introPassportPresenterImpl: IntroPassportPresenterImpl): ViewModel
}
