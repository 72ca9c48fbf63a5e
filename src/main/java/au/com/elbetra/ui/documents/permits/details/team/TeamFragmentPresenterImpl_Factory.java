/*
 * Hands TeamFragmentPresenterImpl to the dependency graph through the Factory interface. The graph
 * calls create once with six providers and later calls get, which pulls one value from each
 * provider in constructor order and passes them to newInstance, the only place the presenter
 * constructor is called. A caller that already holds the six values can call newInstance directly
 * and skip the providers.
 */
package au.com.elbetra.ui.documents.permits.details.team;

import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase;
import au.com.elbetra.events.RxBusAddUnSelectedTeamMember;
import au.com.elbetra.events.RxBusSelectedTeamMember;
import au.com.elbetra.events.RxBusUpdateCtaState;
import au.com.elbetra.events.RxBusUpdateTeamTab;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TeamFragmentPresenterImpl from 6 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class TeamFragmentPresenterImpl_Factory implements Factory<TeamFragmentPresenterImpl> {
  /**
   * The providers are kept unresolved. None of them is read during construction, only inside
   * get().
   */
  private final Provider<PermitTeamTabUseCase> permitTeamTabUseCaseProvider;

  private final Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider;

  private final Provider<RxBusUpdateCtaState> rxBusUpdateCtaStateProvider;

  private final Provider<RxBusUpdateTeamTab> rxBusUpdateTeamTabProvider;

  private final Provider<RxBusAddUnSelectedTeamMember> rxBusAddUnSelectedTeamMemberProvider;

  private final Provider<Logger> loggerProvider;

  public TeamFragmentPresenterImpl_Factory(
      Provider<PermitTeamTabUseCase> permitTeamTabUseCaseProvider,
      Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider,
      Provider<RxBusUpdateCtaState> rxBusUpdateCtaStateProvider,
      Provider<RxBusUpdateTeamTab> rxBusUpdateTeamTabProvider,
      Provider<RxBusAddUnSelectedTeamMember> rxBusAddUnSelectedTeamMemberProvider,
      Provider<Logger> loggerProvider) {
    this.permitTeamTabUseCaseProvider = permitTeamTabUseCaseProvider;
    this.rxBusSelectedTeamMemberProvider = rxBusSelectedTeamMemberProvider;
    this.rxBusUpdateCtaStateProvider = rxBusUpdateCtaStateProvider;
    this.rxBusUpdateTeamTabProvider = rxBusUpdateTeamTabProvider;
    this.rxBusAddUnSelectedTeamMemberProvider = rxBusAddUnSelectedTeamMemberProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TeamFragmentPresenterImpl get() {
    // The argument order must match newInstance and the presenter constructor. The six parameter
    // types are all different, so a swapped pair fails to compile instead of wiring the wrong bus.
    return newInstance(permitTeamTabUseCaseProvider.get(), rxBusSelectedTeamMemberProvider.get(), rxBusUpdateCtaStateProvider.get(), rxBusUpdateTeamTabProvider.get(), rxBusAddUnSelectedTeamMemberProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the constructor. A null provider is not checked here and fails only at the
   * first get(), when its get() is called.
   */
  public static TeamFragmentPresenterImpl_Factory create(
      Provider<PermitTeamTabUseCase> permitTeamTabUseCaseProvider,
      Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider,
      Provider<RxBusUpdateCtaState> rxBusUpdateCtaStateProvider,
      Provider<RxBusUpdateTeamTab> rxBusUpdateTeamTabProvider,
      Provider<RxBusAddUnSelectedTeamMember> rxBusAddUnSelectedTeamMemberProvider,
      Provider<Logger> loggerProvider) {
    return new TeamFragmentPresenterImpl_Factory(permitTeamTabUseCaseProvider, rxBusSelectedTeamMemberProvider, rxBusUpdateCtaStateProvider, rxBusUpdateTeamTabProvider, rxBusAddUnSelectedTeamMemberProvider, loggerProvider);
  }

  /**
   * Builds the presenter from ready values without any provider. Because get() goes through here,
   * both paths construct the presenter the same way.
   */
  public static TeamFragmentPresenterImpl newInstance(PermitTeamTabUseCase permitTeamTabUseCase,
      RxBusSelectedTeamMember rxBusSelectedTeamMember, RxBusUpdateCtaState rxBusUpdateCtaState,
      RxBusUpdateTeamTab rxBusUpdateTeamTab,
      RxBusAddUnSelectedTeamMember rxBusAddUnSelectedTeamMember, Logger logger) {
    return new TeamFragmentPresenterImpl(permitTeamTabUseCase, rxBusSelectedTeamMember, rxBusUpdateCtaState, rxBusUpdateTeamTab, rxBusAddUnSelectedTeamMember, logger);
  }
}
