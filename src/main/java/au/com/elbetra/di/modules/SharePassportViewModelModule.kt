/*
 * Binds SharePassportPresenterImpl into the ViewModel multibinding map under its class key, making
 * it available through any injected map from ViewModel classes to providers.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.passport.share.SharePassportPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SharePassportViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SharePassportPresenterImpl::class)
    abstract fun sharePassportViewModel(viewModel: SharePassportPresenterImpl): ViewModel

}
