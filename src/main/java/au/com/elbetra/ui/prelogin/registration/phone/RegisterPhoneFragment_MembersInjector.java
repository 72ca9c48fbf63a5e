/*
 * Fills the injected fields of an already built RegisterPhoneFragment instead of constructing one.
 * The constructor or create keeps the three providers without calling them. Each injectMembers
 * call then draws one value from every provider and hands it to a static setter. The setters can
 * also be called on their own with values a caller already holds.
 */
package au.com.elbetra.ui.prelogin.registration.phone;

import androidx.lifecycle.ViewModelProvider;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory and logger into an existing RegisterPhoneFragment by assigning the
 * fields directly, so they must stay non-private and non-final. The androidInjector field inherited
 * from DaggerFragment is set first.
 */
public final class RegisterPhoneFragment_MembersInjector implements MembersInjector<RegisterPhoneFragment> {
  /**
   * Asked anew on every injectMembers call, so whether two fragments share one
   * DispatchingAndroidInjector depends on how this provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Logger> loggerProvider;

  public RegisterPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Same result as the public constructor, offered as a static factory for the graph to call.
   */
  public static MembersInjector<RegisterPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new RegisterPhoneFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RegisterPhoneFragment instance) {
    // Providers are asked in the order of these lines, so if one throws, the fields set before it
    // stay set and the later ones are left unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(RegisterPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(RegisterPhoneFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
