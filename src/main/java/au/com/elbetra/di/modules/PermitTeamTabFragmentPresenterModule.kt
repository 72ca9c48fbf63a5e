/*
 * Maps the class of TeamFragmentPresenterImpl to the presenter in Dagger's ViewModel multibinding
 * map, so the map exposes the presenter only through its ViewModel supertype.
 */
package au.com.elbetra.di.modules

import androidx.lifecycle.ViewModel

import au.com.elbetra.di.scope.ViewModelKey
import au.com.elbetra.ui.documents.permits.details.team.TeamFragmentPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PermitTeamTabFragmentPresenterModule {
    @Binds
    @IntoMap
    @ViewModelKey(TeamFragmentPresenterImpl::class)
    abstract fun permitTeamTabPresenterModule(permitTeamTabFragmentPresenterImpl: TeamFragmentPresenterImpl): ViewModel
}
