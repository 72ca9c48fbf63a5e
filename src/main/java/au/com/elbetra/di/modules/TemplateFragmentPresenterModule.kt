/*
 * Adds TemplatePermitFragmentPresenterImpl to Dagger's ViewModel multibinding map keyed by its
 * class, so querying the map with that class yields a provider for the presenter.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TemplateFragmentPresenterModule {

    @Binds
    @IntoMap
    @ViewModelKey(TemplatePermitFragmentPresenterImpl::class)
    abstract fun createPermitFragmentPresenterModule(createPermitFragmentPresenter: TemplatePermitFragmentPresenterImpl): ViewModel

}
