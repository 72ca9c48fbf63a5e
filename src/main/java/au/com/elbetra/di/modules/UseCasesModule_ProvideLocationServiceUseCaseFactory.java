package au.com.elbetra.di.modules;

import android.content.Context;

import au.com.elbetra.domain.usecases.location.LocationServiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideLocationServiceUseCase with the current value of each provider
 * (context) on every get(); nothing is cached here. The component wraps this factory in
 * DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideLocationServiceUseCaseFactory implements Factory<LocationServiceUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideLocationServiceUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationServiceUseCase get() {
    return provideLocationServiceUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideLocationServiceUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideLocationServiceUseCaseFactory(module, contextProvider);
  }

  public static LocationServiceUseCase provideLocationServiceUseCase(UseCasesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationServiceUseCase(context));
  }
}
