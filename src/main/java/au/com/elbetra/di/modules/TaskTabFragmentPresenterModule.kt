/*
 * Binds TaskFragmentPresenterImpl into Dagger's ViewModel map under its class key; the parameter's
 * name does not matter, since @Binds matches by the parameter's type.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.details.task.TaskFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TaskTabFragmentPresenterModule {
    @Binds
    @IntoMap
    @ViewModelKey(TaskFragmentPresenterImpl::class)
    abstract fun taskFragmentPresenter(permitTeamTabFragmentPresenterImpl: TaskFragmentPresenterImpl): ViewModel
}
