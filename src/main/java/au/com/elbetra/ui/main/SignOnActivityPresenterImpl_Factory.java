/*
 * Supplies SignOnActivityPresenterImpl instances from eight providers: an event bus, shared
 * preferences, four use cases, a session manager and a logger. The constructor and create store
 * the providers. get() asks each one once, in field order, and hands the values to newInstance,
 * which calls the presenter constructor in the same order. The fields, create, the constructor,
 * get() and newInstance all share one argument order, which must stay in step with the presenter
 * constructor.
 */
package au.com.elbetra.ui.main;

import android.content.SharedPreferences;

import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase;
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase;
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase;
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl;
import au.com.elbetra.events.RxBusSigOnActivity;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SignOnActivityPresenterImpl from 8 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class SignOnActivityPresenterImpl_Factory implements Factory<SignOnActivityPresenterImpl> {
  /**
   * Named RxBusSigOnActivity as it stands; it is the first argument in every list.
   */
  private final Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider;

  /**
   * Android SharedPreferences comes from the graph, so the presenter receives whichever
   * preferences file the graph binds.
   */
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<IntroPassportUseCase> introPassportUseCaseProvider;

  /**
   * A concrete Impl type, so the graph needs a binding for that class, not only an interface.
   */
  private final Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocationServiceUseCase> locationServiceUseCaseProvider;

  /**
   * Named registrationUseCaseProvider but holds a RegisterFcmTokenUseCase; it is last in every
   * argument list.
   */
  private final Provider<RegisterFcmTokenUseCase> registrationUseCaseProvider;

  public SignOnActivityPresenterImpl_Factory(
      Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<IntroPassportUseCase> introPassportUseCaseProvider,
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LocationServiceUseCase> locationServiceUseCaseProvider,
      Provider<RegisterFcmTokenUseCase> registrationUseCaseProvider) {
    this.rxBusSigOnActivityProvider = rxBusSigOnActivityProvider;
    this.prefProvider = prefProvider;
    this.introPassportUseCaseProvider = introPassportUseCaseProvider;
    this.signOnStatusUseCaseImplProvider = signOnStatusUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationServiceUseCaseProvider = locationServiceUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
  }

  @Override
  public SignOnActivityPresenterImpl get() {
    // Eight provider calls per get(), in field order. Each new presenter gets whatever each
    // provider returns at that moment.
    return newInstance(rxBusSigOnActivityProvider.get(), prefProvider.get(), introPassportUseCaseProvider.get(), signOnStatusUseCaseImplProvider.get(), loggerProvider.get(), sessionManagerProvider.get(), locationServiceUseCaseProvider.get(), registrationUseCaseProvider.get());
  }

  public static SignOnActivityPresenterImpl_Factory create(
      Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<IntroPassportUseCase> introPassportUseCaseProvider,
      Provider<SignOnStatusUseCaseImpl> signOnStatusUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LocationServiceUseCase> locationServiceUseCaseProvider,
      Provider<RegisterFcmTokenUseCase> registrationUseCaseProvider) {
    return new SignOnActivityPresenterImpl_Factory(rxBusSigOnActivityProvider, prefProvider, introPassportUseCaseProvider, signOnStatusUseCaseImplProvider, loggerProvider, sessionManagerProvider, locationServiceUseCaseProvider, registrationUseCaseProvider);
  }

  /**
   * Builds the presenter directly from ready values. get() delegates here, so the presenter
   * constructor is called from one place only.
   */
  public static SignOnActivityPresenterImpl newInstance(RxBusSigOnActivity rxBusSigOnActivity,
      SharedPreferences pref, IntroPassportUseCase introPassportUseCase,
      SignOnStatusUseCaseImpl signOnStatusUseCaseImpl, Logger logger, SessionManager sessionManager,
      LocationServiceUseCase locationServiceUseCase, RegisterFcmTokenUseCase registrationUseCase) {
    return new SignOnActivityPresenterImpl(rxBusSigOnActivity, pref, introPassportUseCase, signOnStatusUseCaseImpl, logger, sessionManager, locationServiceUseCase, registrationUseCase);
  }
}
