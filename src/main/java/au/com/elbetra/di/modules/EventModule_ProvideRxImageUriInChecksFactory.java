package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusChecksImageUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxImageUriInChecks again; the component
 * wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxImageUriInChecksFactory implements Factory<RxBusChecksImageUri> {
  private final EventModule module;

  public EventModule_ProvideRxImageUriInChecksFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusChecksImageUri get() {
    return provideRxImageUriInChecks(module);
  }

  public static EventModule_ProvideRxImageUriInChecksFactory create(EventModule module) {
    return new EventModule_ProvideRxImageUriInChecksFactory(module);
  }

  public static RxBusChecksImageUri provideRxImageUriInChecks(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxImageUriInChecks());
  }
}
