/*
 * Adds CtaContextualButtonFragmentPresenterImpl to the map that ViewModelFactory reads, keyed by
 * that class.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CtaContextualButtonFragmentPresenterModule {

    /**
     * The method name means nothing to Dagger here; the key annotation and the parameter type
     * decide the map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CtaContextualButtonFragmentPresenterImpl::class)
    abstract fun ctaContextualButtonFragmentPresenter(ctaContextualButtonFragmentPresenterImpl: CtaContextualButtonFragmentPresenterImpl): ViewModel
}
