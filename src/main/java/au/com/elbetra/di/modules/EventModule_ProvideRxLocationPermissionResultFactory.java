/*
 * Wraps EventModule's provider method for RxBusLocationPermissionResult as a Dagger Factory that
 * the component can hold and call.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusLocationPermissionResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxLocationPermissionResult again; the
 * component wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxLocationPermissionResultFactory implements Factory<RxBusLocationPermissionResult> {
  /**
   * Sole state of the factory; get() reads it on each call.
   */
  private final EventModule module;

  public EventModule_ProvideRxLocationPermissionResultFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusLocationPermissionResult get() {
    return provideRxLocationPermissionResult(module);
  }

  public static EventModule_ProvideRxLocationPermissionResultFactory create(EventModule module) {
    return new EventModule_ProvideRxLocationPermissionResultFactory(module);
  }

  /**
   * Static, so code holding just the module can obtain the bus without a factory instance;
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static RxBusLocationPermissionResult provideRxLocationPermissionResult(
      EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocationPermissionResult());
  }
}
