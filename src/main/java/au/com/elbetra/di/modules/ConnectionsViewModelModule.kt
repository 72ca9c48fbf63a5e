/*
 * Makes ConnectionsPresenterImpl available to ViewModelFactory under its own class.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.connections.ConnectionsPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ConnectionsViewModelModule {

    /**
     * The screen must pass this exact class; a lookup by interface or superclass finds nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectionsPresenterImpl::class)
    abstract fun connectionsViewModel(viewModel: ConnectionsPresenterImpl): ViewModel
}
