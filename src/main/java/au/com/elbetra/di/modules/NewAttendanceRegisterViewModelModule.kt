/*
 * Binds AttendanceRegisterPresenterImpl into Dagger's ViewModel multibinding map, keyed by its
 * class, so code injecting the map can obtain it as a ViewModel by that class.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.attendanceregister.attendance.AttendanceRegisterPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewAttendanceRegisterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AttendanceRegisterPresenterImpl::class)
    abstract fun newAttendanceRegisterViewModel(viewModel: AttendanceRegisterPresenterImpl): ViewModel

}
