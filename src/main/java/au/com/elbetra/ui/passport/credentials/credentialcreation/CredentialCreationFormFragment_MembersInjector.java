/*
 * Fills the injectable fields of a CredentialCreationFormFragment from three Dagger providers. The
 * constructor or create only stores the providers. injectMembers then takes one value from each
 * and writes it into the fragment: first the Android injector kept by the DaggerFragment base
 * class, then the view model factory and the session manager. The static inject methods each set
 * one field, so a caller that already holds a value can fill that field without going through a
 * provider.
 */
package au.com.elbetra.ui.passport.credentials.credentialcreation;

import au.com.elbetra.di.factory.ViewModelFactory;
import au.com.elbetra.utilities.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CredentialCreationFormFragment_MembersInjector implements MembersInjector<CredentialCreationFormFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CredentialCreationFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CredentialCreationFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CredentialCreationFormFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CredentialCreationFormFragment instance) {
    // Providers are asked for values only here and not when the injector is built, so every
    // injectMembers call fetches all three again. Whether the objects are shared or fresh depends
    // on the bindings behind the providers.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectViewModelFactory(CredentialCreationFormFragment instance,
      ViewModelFactory viewModelFactory) {
    // The fragment's field is assigned directly from another class in the same package, so it
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(CredentialCreationFormFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
