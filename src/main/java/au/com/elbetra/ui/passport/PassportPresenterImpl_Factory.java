/*
 * Builds PassportPresenterImpl objects in one of two ways. The Factory get() pulls the five
 * dependencies from providers, while the static newInstance takes values already in hand. The
 * constructor and create only capture the providers, so no dependency is resolved until get() is
 * called.
 */
package au.com.elbetra.ui.passport;

import au.com.elbetra.domain.usecases.passport.ShowUserPassportUseCaseImpl;
import au.com.elbetra.events.RxBusMainActivity;
import au.com.elbetra.events.RxBusPassport;
import au.com.elbetra.events.RxBusSigOnActivity;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PassportPresenterImpl from 5 providers. Every get() asks each provider again and
 * constructs a new instance; scoping, if any, is left to the caller.
 */
public final class PassportPresenterImpl_Factory implements Factory<PassportPresenterImpl> {
  private final Provider<ShowUserPassportUseCaseImpl> showUserPassportUseCaseImplProvider;

  private final Provider<RxBusPassport> rxBusPassportProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider;

  private final Provider<RxBusMainActivity> rxBusMainActivityProvider;

  /**
   * Stores the providers without calling them. A provider given as null is not rejected here and
   * fails with a NullPointerException only when get() runs.
   */
  public PassportPresenterImpl_Factory(
      Provider<ShowUserPassportUseCaseImpl> showUserPassportUseCaseImplProvider,
      Provider<RxBusPassport> rxBusPassportProvider, Provider<Logger> loggerProvider,
      Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider,
      Provider<RxBusMainActivity> rxBusMainActivityProvider) {
    this.showUserPassportUseCaseImplProvider = showUserPassportUseCaseImplProvider;
    this.rxBusPassportProvider = rxBusPassportProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusSigOnActivityProvider = rxBusSigOnActivityProvider;
    this.rxBusMainActivityProvider = rxBusMainActivityProvider;
  }

  @Override
  public PassportPresenterImpl get() {
    // Providers are asked in constructor order: use case, RxBusPassport, logger,
    // RxBusSigOnActivity, then RxBusMainActivity. One get() makes five provider calls and one
    // constructor call, and a throw from any of them means no presenter is built.
    return newInstance(showUserPassportUseCaseImplProvider.get(), rxBusPassportProvider.get(), loggerProvider.get(), rxBusSigOnActivityProvider.get(), rxBusMainActivityProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PassportPresenterImpl_Factory create(
      Provider<ShowUserPassportUseCaseImpl> showUserPassportUseCaseImplProvider,
      Provider<RxBusPassport> rxBusPassportProvider, Provider<Logger> loggerProvider,
      Provider<RxBusSigOnActivity> rxBusSigOnActivityProvider,
      Provider<RxBusMainActivity> rxBusMainActivityProvider) {
    return new PassportPresenterImpl_Factory(showUserPassportUseCaseImplProvider, rxBusPassportProvider, loggerProvider, rxBusSigOnActivityProvider, rxBusMainActivityProvider);
  }

  /**
   * Passes its arguments straight to the PassportPresenterImpl constructor in the same order and
   * adds no checks. Code that already holds the five values can build a presenter this way without
   * providers.
   */
  public static PassportPresenterImpl newInstance(
      ShowUserPassportUseCaseImpl showUserPassportUseCaseImpl, RxBusPassport rxBusPassport,
      Logger logger, RxBusSigOnActivity rxBusSigOnActivity, RxBusMainActivity rxBusMainActivity) {
    return new PassportPresenterImpl(showUserPassportUseCaseImpl, rxBusPassport, logger, rxBusSigOnActivity, rxBusMainActivity);
  }
}
