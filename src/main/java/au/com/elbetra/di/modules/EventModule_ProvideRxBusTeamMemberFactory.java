package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusSelectedTeamMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxBusTeamMember again; the component wraps
 * this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxBusTeamMemberFactory implements Factory<RxBusSelectedTeamMember> {
  private final EventModule module;

  public EventModule_ProvideRxBusTeamMemberFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusSelectedTeamMember get() {
    return provideRxBusTeamMember(module);
  }

  public static EventModule_ProvideRxBusTeamMemberFactory create(EventModule module) {
    return new EventModule_ProvideRxBusTeamMemberFactory(module);
  }

  public static RxBusSelectedTeamMember provideRxBusTeamMember(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBusTeamMember());
  }
}
