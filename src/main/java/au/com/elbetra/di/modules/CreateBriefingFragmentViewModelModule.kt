/*
 * Adds CreateBriefingFragmentViewModel to the multibound map of view-model providers.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CreateBriefingFragmentViewModelModule {

    /**
     * In a graph where no module binds this key, ViewModelFactory throws IllegalArgumentException
     * for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateBriefingFragmentViewModel::class)
    abstract fun createBriefingFragmentViewModel(viewModel: CreateBriefingFragmentViewModel): ViewModel
}
