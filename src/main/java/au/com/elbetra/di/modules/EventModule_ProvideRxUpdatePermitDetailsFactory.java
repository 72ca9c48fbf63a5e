/*
 * Provides RxBusUpdatePermitDetails by calling provideRxUpdatePermitDetails on the stored
 * EventModule. Each get() repeats the call, and a null return is rejected with a
 * NullPointerException.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusUpdatePermitDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideRxUpdatePermitDetailsFactory implements Factory<RxBusUpdatePermitDetails> {
  // This is the single module instance that every get() delegates to. It is fixed at construction
  // and never replaced.
  private final EventModule module;

  public EventModule_ProvideRxUpdatePermitDetailsFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusUpdatePermitDetails get() {
    return provideRxUpdatePermitDetails(module);
  }

  public static EventModule_ProvideRxUpdatePermitDetailsFactory create(EventModule module) {
    return new EventModule_ProvideRxUpdatePermitDetailsFactory(module);
  }

  // The static entry point lets generated components bypass the factory object and still get the
  // null check.
  public static RxBusUpdatePermitDetails provideRxUpdatePermitDetails(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxUpdatePermitDetails());
  }
}
