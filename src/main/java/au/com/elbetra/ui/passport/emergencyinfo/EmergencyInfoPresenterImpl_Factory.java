/*
 * Builds EmergencyInfoPresenterImpl from a SessionManager, a Logger, a
 * PassportEmergencyInfoUseCaseImpl and an RxBusPassport. It does so either through the Factory
 * get(), backed by four providers, or through newInstance with ready values. Unlike the other
 * presenter factories here, the session manager comes first and the use case third, matching the
 * order newInstance passes to the presenter constructor.
 */
package au.com.elbetra.ui.passport.emergencyinfo;

import au.com.elbetra.domain.usecases.emergency.PassportEmergencyInfoUseCaseImpl;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.utilities.SessionManager;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EmergencyInfoPresenterImpl from 4 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class EmergencyInfoPresenterImpl_Factory implements Factory<EmergencyInfoPresenterImpl> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the PassportEmergencyInfoUseCaseImpl passed as the presenter's third argument.
   */
  private final Provider<PassportEmergencyInfoUseCaseImpl> emergencyInfoUseCaseImplProvider;

  private final Provider<RxBusPassport> rxBusPassportProvider;

  /**
   * Keeps the four providers without calling them, so nothing is created until get().
   */
  public EmergencyInfoPresenterImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<PassportEmergencyInfoUseCaseImpl> emergencyInfoUseCaseImplProvider,
      Provider<RxBusPassport> rxBusPassportProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
    this.emergencyInfoUseCaseImplProvider = emergencyInfoUseCaseImplProvider;
    this.rxBusPassportProvider = rxBusPassportProvider;
  }

  @Override
  public EmergencyInfoPresenterImpl get() {
    // Reads the session manager, logger, use case and bus providers left to right. One get() makes
    // four provider calls and one constructor call, and a throw from any of them leaves no
    // presenter.
    return newInstance(sessionManagerProvider.get(), loggerProvider.get(), emergencyInfoUseCaseImplProvider.get(), rxBusPassportProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static EmergencyInfoPresenterImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
      Provider<PassportEmergencyInfoUseCaseImpl> emergencyInfoUseCaseImplProvider,
      Provider<RxBusPassport> rxBusPassportProvider) {
    return new EmergencyInfoPresenterImpl_Factory(sessionManagerProvider, loggerProvider, emergencyInfoUseCaseImplProvider, rxBusPassportProvider);
  }

  /**
   * Passes the four values straight to the constructor, unchecked.
   */
  public static EmergencyInfoPresenterImpl newInstance(SessionManager sessionManager, Logger logger,
      PassportEmergencyInfoUseCaseImpl emergencyInfoUseCaseImpl, RxBusPassport rxBusPassport) {
    return new EmergencyInfoPresenterImpl(sessionManager, logger, emergencyInfoUseCaseImpl, rxBusPassport);
  }
}
