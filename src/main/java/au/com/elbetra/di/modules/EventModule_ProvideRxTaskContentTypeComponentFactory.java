/*
 * Supplies RxBusTaskContentTypeComponent to Dagger by forwarding each request to the EventModule
 * given at construction. Both get() and the static provideRxTaskContentTypeComponent take the same
 * path. Nothing is cached here, so each call runs the module method again. A null result throws a
 * NullPointerException before any consumer sees it.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusTaskContentTypeComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideRxTaskContentTypeComponentFactory implements Factory<RxBusTaskContentTypeComponent> {
  private final EventModule module;

  public EventModule_ProvideRxTaskContentTypeComponentFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusTaskContentTypeComponent get() {
    return provideRxTaskContentTypeComponent(module);
  }

  public static EventModule_ProvideRxTaskContentTypeComponentFactory create(EventModule module) {
    return new EventModule_ProvideRxTaskContentTypeComponentFactory(module);
  }

  // This is static so a component can get the value from a module instance without allocating a
  // factory.
  public static RxBusTaskContentTypeComponent provideRxTaskContentTypeComponent(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxTaskContentTypeComponent());
  }
}
