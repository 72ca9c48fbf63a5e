/*
 * Binds ViewModelFactory as ViewModelProvider.Factory, so injecting that factory type yields a
 * ViewModelFactory.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.di.factory.ViewModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory) : ViewModelProvider.Factory

}
