/*
 * Adds WorkerDetailsFragmentPresenterImpl to the multibound ViewModel map under its own class key,
 * so code that receives that map can create the presenter by class.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.attendanceregister.workerdetails.WorkerDetailsFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkerDetailsFragmentPresenterModule {

    @Binds
    @IntoMap
    @ViewModelKey(WorkerDetailsFragmentPresenterImpl::class)
    abstract fun workerDetailsFragmentPresenter(workerDetailsFragmentPresenterImpl: WorkerDetailsFragmentPresenterImpl) : ViewModel

}
