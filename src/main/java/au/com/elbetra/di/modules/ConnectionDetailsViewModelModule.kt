/*
 * Registers ConnectionDetailsPresenterImpl with the class-keyed view-model map.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ConnectionDetailsViewModelModule {

    /**
     * A second module that binds the same key into one graph would fail the build as a duplicate
     * map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectionDetailsPresenterImpl::class)
    abstract fun connectionDetailsViewModel(viewModel: ConnectionDetailsPresenterImpl): ViewModel
}
