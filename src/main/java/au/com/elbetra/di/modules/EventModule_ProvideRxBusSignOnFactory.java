package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusSigOnActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxBusSignOn again; the component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxBusSignOnFactory implements Factory<RxBusSigOnActivity> {
  private final EventModule module;

  public EventModule_ProvideRxBusSignOnFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusSigOnActivity get() {
    return provideRxBusSignOn(module);
  }

  public static EventModule_ProvideRxBusSignOnFactory create(EventModule module) {
    return new EventModule_ProvideRxBusSignOnFactory(module);
  }

  public static RxBusSigOnActivity provideRxBusSignOn(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBusSignOn());
  }
}
