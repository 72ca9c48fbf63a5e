/*
 * Wraps EventModule's provider method for RxBusChecksContentTypeComponent as a Dagger Factory that
 * the component can hold and call.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusChecksContentTypeComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxChecksContentTypeComponent again; the
 * component wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxChecksContentTypeComponentFactory implements Factory<RxBusChecksContentTypeComponent> {
  /**
   * The only state the factory keeps; every get() delegates to this module.
   */
  private final EventModule module;

  public EventModule_ProvideRxChecksContentTypeComponentFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusChecksContentTypeComponent get() {
    return provideRxChecksContentTypeComponent(module);
  }

  public static EventModule_ProvideRxChecksContentTypeComponentFactory create(EventModule module) {
    return new EventModule_ProvideRxChecksContentTypeComponentFactory(module);
  }

  /**
   * Static, so callers holding only the module can get the value without this factory; a null from
   * the module method throws instead of reaching an injection site.
   */
  public static RxBusChecksContentTypeComponent provideRxChecksContentTypeComponent(
      EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxChecksContentTypeComponent());
  }
}
