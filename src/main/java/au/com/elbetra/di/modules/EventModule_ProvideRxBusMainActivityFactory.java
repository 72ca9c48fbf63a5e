package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxBusMainActivity again; the component wraps
 * this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxBusMainActivityFactory implements Factory<RxBusMainActivity> {
  private final EventModule module;

  public EventModule_ProvideRxBusMainActivityFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusMainActivity get() {
    return provideRxBusMainActivity(module);
  }

  public static EventModule_ProvideRxBusMainActivityFactory create(EventModule module) {
    return new EventModule_ProvideRxBusMainActivityFactory(module);
  }

  public static RxBusMainActivity provideRxBusMainActivity(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBusMainActivity());
  }
}
