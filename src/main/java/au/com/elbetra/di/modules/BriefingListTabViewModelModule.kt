/*
 * Registers BriefingTabFragmentListPresenter in the view-model map, so ViewModelFactory can build
 * it wherever this module is installed.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.briefingslist.BriefingTabFragmentListPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BriefingListTabViewModelModule {

    /**
     * Without this entry, create for that class throws.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BriefingTabFragmentListPresenter::class)
    abstract fun briefingListTabViewModel(viewModel: BriefingTabFragmentListPresenter): ViewModel
}
