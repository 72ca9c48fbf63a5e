/*
 * Supplies a CheckForInternetConnectionUseCaseImpl by calling
 * UseCasesModule.provideCheckForInternetConnectionUseCase with a Context from its provider. The
 * binding key is the concrete Impl class, so injection points must ask for that class. The static
 * helper throws NullPointerException if the module returns null.
 */
package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory implements Factory<CheckForInternetConnectionUseCaseImpl> {

  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckForInternetConnectionUseCaseImpl get() {
    // The Context is resolved on every call, and the module is called again each time, with no
    // caching here.
    return provideCheckForInternetConnectionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideCheckForInternetConnectionUseCaseFactory(module, contextProvider);
  }

  /**
   * The static form lets a caller that already holds a Context build the use case without a
   * factory instance.
   */
  public static CheckForInternetConnectionUseCaseImpl provideCheckForInternetConnectionUseCase(
      UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckForInternetConnectionUseCase(context));
  }
}
