/*
 * Declares a subcomponent that injects the members of a LocationService. Its Factory is bound into
 * the map of AndroidInjector factories keyed by LocationService.class, which Dagger's Android
 * injection searches by the class of the object being injected.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.locationengine.LocationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeLocationService.LocationServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeLocationService {
  /**
   * The private constructor keeps the class from being instantiated, because it only carries
   * bindings.
   */
  private ServiceBuilderModule_ContributeLocationService() {}

  /**
   * Adds the subcomponent factory as the map entry for LocationService. A second entry under the
   * same class key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationServiceSubcomponent extends AndroidInjector<LocationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationService> {}
  }
}
