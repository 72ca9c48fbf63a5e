/*
 * Adds MainActivityViewPresenterImpl to Dagger's multibound ViewModel map under its class key.
 * @Binds needs the Impl to be injectable itself.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel
import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.main.MainActivityViewPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainActivityViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewPresenterImpl::class)
    abstract fun mainActivityViewModel(mainActivityViewModelImpl: MainActivityViewPresenterImpl): ViewModel
}
