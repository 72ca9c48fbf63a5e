/*
 * Puts PermitDetailsFragmentPresenterImpl into the ViewModel multibinding map keyed by its class;
 * a second binding with the same key in one component makes Dagger fail at build time.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PermitDetailsFragmentPresenterModule {
    @Binds
    @IntoMap
    @ViewModelKey(PermitDetailsFragmentPresenterImpl::class)
    abstract fun permitDetailsFragmentPresenterModule(permitDetailsFragmentPresenter : PermitDetailsFragmentPresenterImpl): ViewModel
}
