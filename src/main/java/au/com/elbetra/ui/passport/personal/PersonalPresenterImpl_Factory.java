/*
 * Builds PersonalPresenterImpl on request. The factory holds one provider per constructor
 * argument; get() resolves all four at call time and hands them to newInstance, which is the
 * single place here where the presenter's constructor is invoked.
 */
package au.com.elbetra.ui.passport.personal;

import au.com.elbetra.domain.usecases.personal.PassportPersonalInfoUseCaseImpl;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PersonalPresenterImpl from 4 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class PersonalPresenterImpl_Factory implements Factory<PersonalPresenterImpl> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PassportPersonalInfoUseCaseImpl> personalInfoUseCaseImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxBusPassport> rxBusPassportProvider;

  public PersonalPresenterImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<PassportPersonalInfoUseCaseImpl> personalInfoUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<RxBusPassport> rxBusPassportProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.personalInfoUseCaseImplProvider = personalInfoUseCaseImplProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusPassportProvider = rxBusPassportProvider;
  }

  @Override
  public PersonalPresenterImpl get() {
    // Providers are resolved in the constructor's parameter order; a provider that throws stops
    // the call before any presenter exists.
    return newInstance(sessionManagerProvider.get(), personalInfoUseCaseImplProvider.get(), loggerProvider.get(), rxBusPassportProvider.get());
  }

  public static PersonalPresenterImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PassportPersonalInfoUseCaseImpl> personalInfoUseCaseImplProvider,
      Provider<Logger> loggerProvider, Provider<RxBusPassport> rxBusPassportProvider) {
    // Equivalent to the public constructor; no provider is queried at this point.
    return new PersonalPresenterImpl_Factory(sessionManagerProvider, personalInfoUseCaseImplProvider, loggerProvider, rxBusPassportProvider);
  }

  /**
   * Static so code that already holds the four dependencies can build a presenter without
   * providers; its argument order must match PersonalPresenterImpl's constructor.
   */
  public static PersonalPresenterImpl newInstance(SessionManager sessionManager,
      PassportPersonalInfoUseCaseImpl personalInfoUseCaseImpl, Logger logger,
      RxBusPassport rxBusPassport) {
    return new PersonalPresenterImpl(sessionManager, personalInfoUseCaseImpl, logger, rxBusPassport);
  }
}
