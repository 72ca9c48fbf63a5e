package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.registration.EmployersUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideEmployersUseCase with the current value of each provider (repository)
 * on every get(); nothing is cached here. The component wraps this factory in DoubleCheck, so it
 * runs once per component.
 */
public final class UseCasesModule_ProvideEmployersUseCaseFactory implements Factory<EmployersUseCaseImpl> {
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  public UseCasesModule_ProvideEmployersUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmployersUseCaseImpl get() {
    return provideEmployersUseCase(module, repositoryProvider.get());
  }

  public static UseCasesModule_ProvideEmployersUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider) {
    return new UseCasesModule_ProvideEmployersUseCaseFactory(module, repositoryProvider);
  }

  public static EmployersUseCaseImpl provideEmployersUseCase(UseCasesModule instance,
      DataRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployersUseCase(repository));
  }
}
