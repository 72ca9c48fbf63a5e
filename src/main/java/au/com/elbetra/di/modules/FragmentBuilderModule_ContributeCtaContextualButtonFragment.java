/*
 * Registers CtaContextualButtonFragment with dagger-android. Its class maps to this subcomponent's
 * factory, and the dispatching injector uses that factory to build a per-instance injector and
 * inject its members.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCtaContextualButtonFragment.CtaContextualButtonFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCtaContextualButtonFragment {
  /**
   * Never instantiated. Dagger reads only the annotations and the abstract binding method.
   */
  private FragmentBuilderModule_ContributeCtaContextualButtonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CtaContextualButtonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CtaContextualButtonFragmentSubcomponent.Factory builder);

  /**
   * CtaContextualButtonFragmentPresenterModule provides this fragment's own bindings. They add to
   * what the parent component already exposes.
   */
  @Subcomponent(modules = CtaContextualButtonFragmentPresenterModule.class)
  public interface CtaContextualButtonFragmentSubcomponent extends AndroidInjector<CtaContextualButtonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CtaContextualButtonFragment> {}
  }
}
