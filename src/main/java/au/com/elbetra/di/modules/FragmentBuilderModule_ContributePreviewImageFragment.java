package au.com.elbetra.di.modules;

import au.com.elbetra.utilities.camera.ImagePreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributePreviewImageFragment.ImagePreviewFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributePreviewImageFragment {
  private FragmentBuilderModule_ContributePreviewImageFragment() {}

  /**
   * Keyed by ImagePreviewFragment.class, the class the dispatching injector looks up when the
   * fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(ImagePreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImagePreviewFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so ImagePreviewFragment gets only the bindings the parent component
   * offers.
   */
  @Subcomponent
  public interface ImagePreviewFragmentSubcomponent extends AndroidInjector<ImagePreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePreviewFragment> {}
  }
}
