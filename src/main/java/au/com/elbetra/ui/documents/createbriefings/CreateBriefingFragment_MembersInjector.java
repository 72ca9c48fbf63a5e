/*
 * Completes a CreateBriefingFragment after Android builds it. injectMembers draws the dispatching
 * Android injector and a ViewModelProvider.Factory from their providers and assigns them through
 * setters, the inherited one first. Only those two fields are touched, so any other field of the
 * fragment keeps the value it already had.
 */
package au.com.elbetra.ui.documents.createbriefings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing CreateBriefingFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class CreateBriefingFragment_MembersInjector implements MembersInjector<CreateBriefingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateBriefingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<CreateBriefingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateBriefingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateBriefingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base injection and asks the provider afresh each time, so repeated injection
    // can replace the factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateBriefingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check is made; a null from the provider is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
