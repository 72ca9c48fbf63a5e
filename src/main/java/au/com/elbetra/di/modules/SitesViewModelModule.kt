/*
 * Registers SitesFragmentPresenterImpl in the ViewModel multibinding map keyed by its class;
 * through that map only its ViewModel supertype is visible.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.main.SitesFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SitesViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SitesFragmentPresenterImpl::class)
    abstract fun sitesFragmentViewModel(sitesFragmentViewModelImpl : SitesFragmentPresenterImpl) : ViewModel
}
