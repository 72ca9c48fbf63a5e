/*
 * Declares a subcomponent that injects the members of a SosFcmListenerService. Its Factory is
 * bound into the map of AndroidInjector factories keyed by SosFcmListenerService.class, which
 * Dagger's Android injection searches by the class of the object being injected.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.data.factory.datasources.notifications.remote.fcm.SosFcmListenerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeSoSGcmListenerService.SosFcmListenerServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeSoSGcmListenerService {
  /**
   * The private constructor keeps the class from being instantiated, because it only carries
   * bindings.
   */
  private ServiceBuilderModule_ContributeSoSGcmListenerService() {}

  /**
   * Adds the subcomponent factory as the map entry for SosFcmListenerService. A second entry under
   * the same class key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SosFcmListenerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosFcmListenerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SosFcmListenerServiceSubcomponent extends AndroidInjector<SosFcmListenerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SosFcmListenerService> {}
  }
}
