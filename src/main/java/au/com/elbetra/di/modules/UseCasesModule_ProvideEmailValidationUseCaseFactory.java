package au.com.elbetra.di.modules;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UseCasesModule.provideEmailValidationUseCase with the current value of each provider
 * (repository) on every get(); nothing is cached here. The component wraps this factory in
 * DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideEmailValidationUseCaseFactory implements Factory<EmailValidationUseCaseImpl> {
  private final UseCasesModule module;

  private final Provider<DataRepository> repositoryProvider;

  public UseCasesModule_ProvideEmailValidationUseCaseFactory(UseCasesModule module,
      Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailValidationUseCaseImpl get() {
    return provideEmailValidationUseCase(module, repositoryProvider.get());
  }

  public static UseCasesModule_ProvideEmailValidationUseCaseFactory create(UseCasesModule module,
      Provider<DataRepository> repositoryProvider) {
    return new UseCasesModule_ProvideEmailValidationUseCaseFactory(module, repositoryProvider);
  }

  public static EmailValidationUseCaseImpl provideEmailValidationUseCase(UseCasesModule instance,
      DataRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailValidationUseCase(repository));
  }
}
