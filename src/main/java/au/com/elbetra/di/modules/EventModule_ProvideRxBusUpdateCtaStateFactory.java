package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusUpdateCtaState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxBusUpdateCtaState again; the component
 * wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxBusUpdateCtaStateFactory implements Factory<RxBusUpdateCtaState> {
  private final EventModule module;

  public EventModule_ProvideRxBusUpdateCtaStateFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusUpdateCtaState get() {
    return provideRxBusUpdateCtaState(module);
  }

  public static EventModule_ProvideRxBusUpdateCtaStateFactory create(EventModule module) {
    return new EventModule_ProvideRxBusUpdateCtaStateFactory(module);
  }

  public static RxBusUpdateCtaState provideRxBusUpdateCtaState(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBusUpdateCtaState());
  }
}
