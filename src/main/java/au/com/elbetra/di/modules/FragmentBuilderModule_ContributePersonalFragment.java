package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.personal.PersonalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributePersonalFragment.PersonalFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributePersonalFragment {
  private FragmentBuilderModule_ContributePersonalFragment() {}

  /**
   * Keyed by PersonalFragment.class, the class the dispatching injector looks up when the fragment
   * injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalFragmentSubcomponent.Factory builder);

  /**
   * PersonalViewModelModule is installed only in this subcomponent, so its bindings are visible to
   * PersonalFragment alone.
   */
  @Subcomponent(modules = PersonalViewModelModule.class)
  public interface PersonalFragmentSubcomponent extends AndroidInjector<PersonalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalFragment> {}
  }
}
