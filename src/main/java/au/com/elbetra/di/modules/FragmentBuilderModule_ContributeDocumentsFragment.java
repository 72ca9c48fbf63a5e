package au.com.elbetra.di.modules;

import au.com.elbetra.ui.main.documents.DocumentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeDocumentsFragment {
  private FragmentBuilderModule_ContributeDocumentsFragment() {}

  /**
   * Keyed by DocumentsFragment.class, the class the dispatching injector looks up when the fragment
   * injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentsFragmentSubcomponent.Factory builder);

  /**
   * DocumentsViewModelModule is installed only in this subcomponent, so its bindings are visible to
   * DocumentsFragment alone.
   */
  @Subcomponent(modules = DocumentsViewModelModule.class)
  public interface DocumentsFragmentSubcomponent extends AndroidInjector<DocumentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentsFragment> {}
  }
}
