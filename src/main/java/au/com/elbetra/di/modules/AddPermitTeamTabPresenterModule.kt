/*
 * Adds AddTeamMemberFragmentPresenterImpl to the class-keyed view-model map that ViewModelFactory
 * reads, in whichever component installs this module.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMemberFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AddPermitTeamTabPresenterModule {

    /**
     * The screen must pass this exact class to ViewModelProvider, because ViewModelFactory looks
     * the key up by the exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddTeamMemberFragmentPresenterImpl::class)
    abstract fun addTeamMemberFragmentPresenter(addTeamMemberFragmentPresenterImpl: AddTeamMemberFragmentPresenterImpl): ViewModel
}
