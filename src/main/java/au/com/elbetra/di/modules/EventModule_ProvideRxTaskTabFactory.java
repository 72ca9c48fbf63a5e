/*
 * Hands out RxBusTaskTab values under the Dagger Factory contract. create wraps an EventModule,
 * and every get() runs provideRxTaskTab on it afresh. Whether callers share one bus depends on the
 * module method, not on this class.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusTaskTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideRxTaskTabFactory implements Factory<RxBusTaskTab> {
  private final EventModule module;

  public EventModule_ProvideRxTaskTabFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusTaskTab get() {
    return provideRxTaskTab(module);
  }

  public static EventModule_ProvideRxTaskTabFactory create(EventModule module) {
    return new EventModule_ProvideRxTaskTabFactory(module);
  }

  // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException.
  public static RxBusTaskTab provideRxTaskTab(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxTaskTab());
  }
}
