/*
 * Supplies the briefings activity's view model; ActivityBuilderModule installs this module in
 * BriefingsActivity's own subcomponent.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.briefings.BriefingsActivityPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BriefingActivityViewModelModule {

    /**
     * Only that subcomponent's graph holds this map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BriefingsActivityPresenter::class)
    abstract fun briefingsActivityViewModel(viewModel: BriefingsActivityPresenter): ViewModel
}
