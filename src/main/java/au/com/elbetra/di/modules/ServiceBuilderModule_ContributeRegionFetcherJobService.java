/*
 * Declares a subcomponent that injects the members of a RegionFetcherJobService. Its Factory is
 * bound into the map of AndroidInjector factories keyed by RegionFetcherJobService.class, which
 * Dagger's Android injection searches by the class of the object being injected.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.jobscheduler.RegionFetcherJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeRegionFetcherJobService.RegionFetcherJobServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeRegionFetcherJobService {
  /**
   * The private constructor keeps the class from being instantiated, because it only carries
   * bindings.
   */
  private ServiceBuilderModule_ContributeRegionFetcherJobService() {}

  /**
   * Adds the subcomponent factory as the map entry for RegionFetcherJobService. A second entry
   * under the same class key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(RegionFetcherJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegionFetcherJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface RegionFetcherJobServiceSubcomponent extends AndroidInjector<RegionFetcherJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegionFetcherJobService> {}
  }
}
