/*
 * Fills the injected fields of a WorkerNotesFragment that Android has already created, because
 * Dagger never calls a fragment's constructor. injectMembers draws one value from each provider
 * per call and passes them to the static setters. Those setters are public, so a caller that
 * already holds a factory can set the field without a provider.
 */
package au.com.elbetra.ui.attendanceregister.workernotes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects viewModelFactory into an existing WorkerNotesFragment by assigning the fields directly,
 * so they must stay non-private and non-final. The androidInjector field inherited from
 * DaggerFragment is set first.
 */
public final class WorkerNotesFragment_MembersInjector implements MembersInjector<WorkerNotesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WorkerNotesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkerNotesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WorkerNotesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkerNotesFragment instance) {
    // The inherited field is set before the subclass field, in the same order a constructor chain
    // would use.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is asked afresh on each injection, so injecting the same fragment twice can
    // replace the factory it holds.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WorkerNotesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check, so a null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
