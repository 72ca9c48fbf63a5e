/*
 * Registers CurrentPermitsFragmentPresenterImpl with the class-keyed view-model map.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CurrentPermitsPresenterModule {

    /**
     * ViewModelProvider calls the factory only when its store holds no instance for the key, so
     * this provider does not run on every lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CurrentPermitsFragmentPresenterImpl::class)
    abstract fun currentPermitsFragmentPresenter(currentPermitsFragmentPresenterImpl: CurrentPermitsFragmentPresenterImpl): ViewModel
}
