/*
 * Registers TeamTabFragment with Dagger's Android injection. A subcomponent is declared for the
 * fragment, and its factory is bound into the map of injector factories under the fragment's
 * class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeTeamTabFragment {
   /**
    * The private constructor keeps the class a holder for abstract binding declarations, so it is
    * never instantiated.
    */
   private FragmentBuilderModule_ContributeTeamTabFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(TeamTabFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_ContributeTeamTabFragment.TeamTabFragmentSubcomponent.Factory builder);

   @Subcomponent(
      modules = {PermitTeamTabFragmentPresenterModule.class}
   )
   public interface TeamTabFragmentSubcomponent extends AndroidInjector<TeamTabFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<TeamTabFragment> {
      }
   }
}
