/*
 * Gives ViewModelFactory a provider for ChecksFragmentPresenterImpl under its own class key.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChecksTabFragmentPresenterModule {

    /**
     * Binds only casts, so the implementation needs its own binding in the graph or the build
     * fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChecksFragmentPresenterImpl::class)
    abstract fun checksFragmentPresenter(checksFragmentPresenterImpl: ChecksFragmentPresenterImpl): ViewModel
}
