package au.com.elbetra.di.modules;

import au.com.elbetra.events.RxBusAddUnSelectedTeamMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls EventModule.provideRxBusAddTeamMember again; the component
 * wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class EventModule_ProvideRxBusAddTeamMemberFactory implements Factory<RxBusAddUnSelectedTeamMember> {
  private final EventModule module;

  public EventModule_ProvideRxBusAddTeamMemberFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public RxBusAddUnSelectedTeamMember get() {
    return provideRxBusAddTeamMember(module);
  }

  public static EventModule_ProvideRxBusAddTeamMemberFactory create(EventModule module) {
    return new EventModule_ProvideRxBusAddTeamMemberFactory(module);
  }

  public static RxBusAddUnSelectedTeamMember provideRxBusAddTeamMember(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBusAddTeamMember());
  }
}
