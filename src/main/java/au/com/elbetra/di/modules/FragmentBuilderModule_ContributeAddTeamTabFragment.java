/*
 * Registers AddTeamMembersFragment with dagger-android. The @Binds entry places this
 * subcomponent's factory in the injector map keyed by fragment class. When the fragment asks to be
 * injected, the dispatcher looks up its class, creates a subcomponent for that instance and
 * injects it.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeAddTeamTabFragment.AddTeamMembersFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeAddTeamTabFragment {
  private FragmentBuilderModule_ContributeAddTeamTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddTeamMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddTeamMembersFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built here adds AddPermitTeamTabPresenterModule on top of the parent
   * component's bindings.
   */
  @Subcomponent(modules = AddPermitTeamTabPresenterModule.class)
  public interface AddTeamMembersFragmentSubcomponent extends AndroidInjector<AddTeamMembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddTeamMembersFragment> {}
  }
}
