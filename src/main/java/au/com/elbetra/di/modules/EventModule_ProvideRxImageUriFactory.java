package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusTaskImageUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxImageUri again; the component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxImageUriFactory implements Factory<RxBusTaskImageUri> {
  private final EventModule module;

  public EventModule_ProvideRxImageUriFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusTaskImageUri get() {
    return provideRxImageUri(module);
  }

  public static EventModule_ProvideRxImageUriFactory create(EventModule module) {
    return new EventModule_ProvideRxImageUriFactory(module);
  }

  public static RxBusTaskImageUri provideRxImageUri(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxImageUri());
  }
}
