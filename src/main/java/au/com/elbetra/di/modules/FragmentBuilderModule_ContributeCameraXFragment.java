/*
 * Registers CameraXFragment for dagger-android injection. Its class maps to a subcomponent
 * factory, and the dispatching injector uses that factory to build and run an injector for each
 * fragment instance.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.utilities.camera.CameraXFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCameraXFragment.CameraXFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCameraXFragment {
  private FragmentBuilderModule_ContributeCameraXFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraXFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraXFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so CameraXFragment gets only the parent component's bindings plus the
   * fragment instance itself.
   */
  @Subcomponent
  public interface CameraXFragmentSubcomponent extends AndroidInjector<CameraXFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraXFragment> {}
  }
}
