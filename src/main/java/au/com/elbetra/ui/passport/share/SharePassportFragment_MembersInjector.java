/*
 * Sets the injected fields of a SharePassportFragment after the system has constructed it.
 * Providers are stored at construction and queried only in injectMembers, which writes
 * androidInjector and then viewModelFactory.
 */
package au.com.elbetra.ui.passport.share;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing SharePassportFragment by assigning the fields directly,
 * so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class SharePassportFragment_MembersInjector implements MembersInjector<SharePassportFragment> {
  /**
   * Supplies the androidInjector field that DaggerFragment declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SharePassportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharePassportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Same as the public constructor; nothing is resolved yet.
    return new SharePassportFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharePassportFragment instance) {
    // Each call asks both providers again, so an unscoped factory binding gives this fragment its
    // own instance; if the first get() throws, viewModelFactory stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable without an injector instance; the value is stored with no null check.
   */
  public static void injectViewModelFactory(SharePassportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
