package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusPassport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxBusPassport again; the component wraps
 * this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxBusPassportFactory implements Factory<RxBusPassport> {
  private final EventModule module;

  public EventModule_ProvideRxBusPassportFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusPassport get() {
    return provideRxBusPassport(module);
  }

  public static EventModule_ProvideRxBusPassportFactory create(EventModule module) {
    return new EventModule_ProvideRxBusPassportFactory(module);
  }

  public static RxBusPassport provideRxBusPassport(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBusPassport());
  }
}
