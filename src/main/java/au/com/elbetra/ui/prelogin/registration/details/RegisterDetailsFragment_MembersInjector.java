/*
 * Fills in a RegisterDetailsFragment's injected members once the fragment exists. The constructor,
 * or create, stores three providers, and injectMembers asks each one for a value and writes it
 * onto the fragment. The android injector is set through the DaggerFragment helper, while the view
 * model factory and logger go through this class's two static methods, which assign the fragment's
 * fields directly.
 */
package au.com.elbetra.ui.prelogin.registration.details;

import androidx.lifecycle.ViewModelProvider;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterDetailsFragment_MembersInjector implements MembersInjector<RegisterDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The providers are stored without checks, so a null one shows up only as a NullPointerException
   * when injectMembers runs.
   */
  public RegisterDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<RegisterDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new RegisterDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RegisterDetailsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(RegisterDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This class assigns the field directly, so the field must stay visible within the package;
    // making it private would stop this from compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(RegisterDetailsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
