/*
 * Registers MenuFragmentPresenter in Dagger's ViewModel multibinding map under its own class key,
 * so code that injects the map can look it up by class.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.main.menu.MenuFragmentPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MenuViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MenuFragmentPresenter::class)
    abstract fun menuFragmentViewModel(menuFragmentPresenter: MenuFragmentPresenter): ViewModel

}
