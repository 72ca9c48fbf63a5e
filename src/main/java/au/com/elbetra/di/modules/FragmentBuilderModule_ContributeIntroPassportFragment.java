package au.com.elbetra.di.modules;

import au.com.elbetra.ui.passport.intro.IntroPassportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeIntroPassportFragment.IntroPassportFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeIntroPassportFragment {
  private FragmentBuilderModule_ContributeIntroPassportFragment() {}

  /**
   * Keyed by IntroPassportFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroPassportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroPassportFragmentSubcomponent.Factory builder);

  /**
   * IntroViewModelModule is installed only in this subcomponent, so its bindings are visible to
   * IntroPassportFragment alone.
   */
  @Subcomponent(modules = IntroViewModelModule.class)
  public interface IntroPassportFragmentSubcomponent extends AndroidInjector<IntroPassportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroPassportFragment> {}
  }
}
