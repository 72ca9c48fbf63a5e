package au.com.elbetra.di.modules;

import au.com.elbetra.ui.main.menu.MenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeMenuFragment {
  private FragmentBuilderModule_ContributeMenuFragment() {}

  /**
   * Keyed by MenuFragment.class, the class the dispatching injector looks up when the fragment
   * injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Factory builder);

  /**
   * MenuViewModelModule is installed only in this subcomponent, so its bindings are visible to
   * MenuFragment alone.
   */
  @Subcomponent(modules = MenuViewModelModule.class)
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}
