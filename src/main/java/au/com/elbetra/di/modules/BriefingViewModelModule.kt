/*
 * Maps BriefingsPresenterImpl to its own class in the multibound view-model map.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.briefingdetails.BriefingsPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BriefingViewModelModule {

    /**
     * Screens must request the Impl class itself, which is both the key and the bound type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BriefingsPresenterImpl::class)
    abstract fun briefingsFragmentViewModel(viewModel: BriefingsPresenterImpl): ViewModel
}
