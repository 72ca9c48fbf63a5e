/*
 * Gives Dagger an RxBusUpdateTeamTab through EventModule's provideRxUpdatePermitTeamTab method.
 * Each get() repeats the module call, with no caching. A null from the module surfaces as a
 * NullPointerException rather than as a null injection.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusUpdateTeamTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideRxUpdatePermitTeamTabFactory implements Factory<RxBusUpdateTeamTab> {
  private final EventModule module;

  public EventModule_ProvideRxUpdatePermitTeamTabFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusUpdateTeamTab get() {
    return provideRxUpdatePermitTeamTab(module);
  }

  // Static construction helper. The factory holds only the module reference passed here.
  public static EventModule_ProvideRxUpdatePermitTeamTabFactory create(EventModule module) {
    return new EventModule_ProvideRxUpdatePermitTeamTabFactory(module);
  }

  public static RxBusUpdateTeamTab provideRxUpdatePermitTeamTab(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxUpdatePermitTeamTab());
  }
}
