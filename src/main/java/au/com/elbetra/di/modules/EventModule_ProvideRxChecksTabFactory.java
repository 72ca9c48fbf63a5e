package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusChecksTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxChecksTab again; the component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxChecksTabFactory implements Factory<RxBusChecksTab> {
  private final EventModule module;

  public EventModule_ProvideRxChecksTabFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusChecksTab get() {
    return provideRxChecksTab(module);
  }

  public static EventModule_ProvideRxChecksTabFactory create(EventModule module) {
    return new EventModule_ProvideRxChecksTabFactory(module);
  }

  public static RxBusChecksTab provideRxChecksTab(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxChecksTab());
  }
}
