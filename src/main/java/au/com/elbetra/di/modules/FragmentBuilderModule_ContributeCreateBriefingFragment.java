/*
 * Connects CreateBriefingFragment to dagger-android. The fragment's class keys an entry holding
 * this subcomponent's factory, so each injection request builds a subcomponent for that instance.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_ContributeCreateBriefingFragment.CreateBriefingFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCreateBriefingFragment {
  private FragmentBuilderModule_ContributeCreateBriefingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateBriefingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateBriefingFragmentSubcomponent.Factory builder);

  /**
   * CreateBriefingFragmentViewModelModule is installed here. Its bindings combine with the parent
   * component's bindings for this fragment only.
   */
  @Subcomponent(modules = CreateBriefingFragmentViewModelModule.class)
  public interface CreateBriefingFragmentSubcomponent extends AndroidInjector<CreateBriefingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateBriefingFragment> {}
  }
}
