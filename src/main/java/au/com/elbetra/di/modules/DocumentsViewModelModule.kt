/*
 * Adds DocumentsFragmentPresenter to Dagger's multibound ViewModel map under its own class key.
 * FragmentBuilderModule installs this module only in DocumentsFragment's injector subcomponent.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel
import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.main.documents.DocumentsFragmentPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DocumentsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DocumentsFragmentPresenter::class)
    abstract fun documentsFragmentViewModel(documentsFragmentPresenter: DocumentsFragmentPresenter): ViewModel
}
