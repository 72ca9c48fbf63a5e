/*
 * Completes a BriefingListTabbedFragment once Android has created it. The provider here asks for
 * the app's own ViewModelFactory class rather than ViewModelProvider.Factory, so the graph must
 * offer that concrete type. injectMembers resolves both providers once per call and stores the
 * values through the static setters, the inherited injector first.
 */
package au.com.elbetra.ui.documents.briefingslist;

import au.com.elbetra.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing BriefingListTabbedFragment by assigning the fields
 * directly, so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class BriefingListTabbedFragment_MembersInjector implements MembersInjector<BriefingListTabbedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * A binding for ViewModelProvider.Factory alone does not satisfy this provider; the graph must
   * be able to supply the concrete ViewModelFactory type.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BriefingListTabbedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BriefingListTabbedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BriefingListTabbedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BriefingListTabbedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BriefingListTabbedFragment instance,
      ViewModelFactory viewModelFactory) {
    // For this assignment to compile, the fragment's field must be declared as ViewModelFactory or
    // a supertype of it.
    instance.viewModelFactory = viewModelFactory;
  }
}
