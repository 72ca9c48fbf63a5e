/*
 * Dagger factory that creates CtaContextualButtonFragmentPresenterImpl from a
 * PermitCtaContextualUseCase, eight RxBus event types and a Logger. The constructor and create
 * only store providers, so nothing is resolved until get(). get() pulls one value from each
 * provider and forwards them to newInstance, which calls the presenter's ten-argument constructor.
 * newInstance can also be called directly by code that already holds all ten values.
 */
package au.com.elbetra.ui.documents.permits.cta;

import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCase;
import au.com.elbetra.events.RxBusChecksContentTypeComponent;
import au.com.elbetra.events.RxBusChecksTab;
import au.com.elbetra.events.RxBusSelectedTeamMember;
import au.com.elbetra.events.RxBusTaskContentTypeComponent;
import au.com.elbetra.events.RxBusTaskTab;
import au.com.elbetra.events.RxBusUpdateCtaState;
import au.com.elbetra.events.RxBusUpdatePermitDetails;
import au.com.elbetra.events.RxBusUpdateTeamTab;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CtaContextualButtonFragmentPresenterImpl from 10 providers. Every get() asks each provider
 * again and constructs a new instance; scoping, if any, is left to the caller.
 */
public final class CtaContextualButtonFragmentPresenterImpl_Factory implements Factory<CtaContextualButtonFragmentPresenterImpl> {
  /**
   * All ten provider fields are final and only assigned in the constructor. No provider is called
   * there, so building the factory has no side effects, and a failing binding shows up only when
   * get() runs.
   */
  private final Provider<PermitCtaContextualUseCase> permitCtaContextualUseCaseProvider;

  /**
   * Two presenters from this factory share an update-CTA bus only if this provider hands back the
   * same object both times. The factory itself neither caches nor compares values.
   */
  private final Provider<RxBusUpdateCtaState> rxBusUpdateCtaStateProvider;

  private final Provider<RxBusUpdatePermitDetails> rxBusUpdatePermitDetailsProvider;

  private final Provider<RxBusUpdateTeamTab> rxBusUpdateTeamTabProvider;

  private final Provider<RxBusTaskTab> rxBusTaskTabProvider;

  private final Provider<RxBusChecksTab> rxBusChecksTabProvider;

  private final Provider<RxBusTaskContentTypeComponent> rxBusTaskContentTypeComponentProvider;

  private final Provider<RxBusChecksContentTypeComponent> rxBusChecksContentTypeComponentProvider;

  /**
   * This is the Datadog Android Logger type. It is passed through to the presenter unchanged.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider;

  public CtaContextualButtonFragmentPresenterImpl_Factory(
      Provider<PermitCtaContextualUseCase> permitCtaContextualUseCaseProvider,
      Provider<RxBusUpdateCtaState> rxBusUpdateCtaStateProvider,
      Provider<RxBusUpdatePermitDetails> rxBusUpdatePermitDetailsProvider,
      Provider<RxBusUpdateTeamTab> rxBusUpdateTeamTabProvider,
      Provider<RxBusTaskTab> rxBusTaskTabProvider, Provider<RxBusChecksTab> rxBusChecksTabProvider,
      Provider<RxBusTaskContentTypeComponent> rxBusTaskContentTypeComponentProvider,
      Provider<RxBusChecksContentTypeComponent> rxBusChecksContentTypeComponentProvider,
      Provider<Logger> loggerProvider,
      Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider) {
    this.permitCtaContextualUseCaseProvider = permitCtaContextualUseCaseProvider;
    this.rxBusUpdateCtaStateProvider = rxBusUpdateCtaStateProvider;
    this.rxBusUpdatePermitDetailsProvider = rxBusUpdatePermitDetailsProvider;
    this.rxBusUpdateTeamTabProvider = rxBusUpdateTeamTabProvider;
    this.rxBusTaskTabProvider = rxBusTaskTabProvider;
    this.rxBusChecksTabProvider = rxBusChecksTabProvider;
    this.rxBusTaskContentTypeComponentProvider = rxBusTaskContentTypeComponentProvider;
    this.rxBusChecksContentTypeComponentProvider = rxBusChecksContentTypeComponentProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusSelectedTeamMemberProvider = rxBusSelectedTeamMemberProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order, from
   * the use case to rxBusSelectedTeamMember. If one throws, the later providers are never asked
   * and no presenter is built.
   */
  @Override
  public CtaContextualButtonFragmentPresenterImpl get() {
    return newInstance(permitCtaContextualUseCaseProvider.get(), rxBusUpdateCtaStateProvider.get(), rxBusUpdatePermitDetailsProvider.get(), rxBusUpdateTeamTabProvider.get(), rxBusTaskTabProvider.get(), rxBusChecksTabProvider.get(), rxBusTaskContentTypeComponentProvider.get(), rxBusChecksContentTypeComponentProvider.get(), loggerProvider.get(), rxBusSelectedTeamMemberProvider.get());
  }

  /**
   * This does the same thing as the public constructor. Each of the ten parameters has a distinct
   * type, so passing the providers in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public static CtaContextualButtonFragmentPresenterImpl_Factory create(
      Provider<PermitCtaContextualUseCase> permitCtaContextualUseCaseProvider,
      Provider<RxBusUpdateCtaState> rxBusUpdateCtaStateProvider,
      Provider<RxBusUpdatePermitDetails> rxBusUpdatePermitDetailsProvider,
      Provider<RxBusUpdateTeamTab> rxBusUpdateTeamTabProvider,
      Provider<RxBusTaskTab> rxBusTaskTabProvider, Provider<RxBusChecksTab> rxBusChecksTabProvider,
      Provider<RxBusTaskContentTypeComponent> rxBusTaskContentTypeComponentProvider,
      Provider<RxBusChecksContentTypeComponent> rxBusChecksContentTypeComponentProvider,
      Provider<Logger> loggerProvider,
      Provider<RxBusSelectedTeamMember> rxBusSelectedTeamMemberProvider) {
    return new CtaContextualButtonFragmentPresenterImpl_Factory(permitCtaContextualUseCaseProvider, rxBusUpdateCtaStateProvider, rxBusUpdatePermitDetailsProvider, rxBusUpdateTeamTabProvider, rxBusTaskTabProvider, rxBusChecksTabProvider, rxBusTaskContentTypeComponentProvider, rxBusChecksContentTypeComponentProvider, loggerProvider, rxBusSelectedTeamMemberProvider);
  }

  /**
   * This is the direct construction path, with no providers and no scoping involved. The ten
   * values go to the presenter constructor in exactly this order.
   */
  public static CtaContextualButtonFragmentPresenterImpl newInstance(
      PermitCtaContextualUseCase permitCtaContextualUseCase,
      RxBusUpdateCtaState rxBusUpdateCtaState, RxBusUpdatePermitDetails rxBusUpdatePermitDetails,
      RxBusUpdateTeamTab rxBusUpdateTeamTab, RxBusTaskTab rxBusTaskTab,
      RxBusChecksTab rxBusChecksTab, RxBusTaskContentTypeComponent rxBusTaskContentTypeComponent,
      RxBusChecksContentTypeComponent rxBusChecksContentTypeComponent, Logger logger,
      RxBusSelectedTeamMember rxBusSelectedTeamMember) {
    return new CtaContextualButtonFragmentPresenterImpl(permitCtaContextualUseCase, rxBusUpdateCtaState, rxBusUpdatePermitDetails, rxBusUpdateTeamTab, rxBusTaskTab, rxBusChecksTab, rxBusTaskContentTypeComponent, rxBusChecksContentTypeComponent, logger, rxBusSelectedTeamMember);
  }
}
