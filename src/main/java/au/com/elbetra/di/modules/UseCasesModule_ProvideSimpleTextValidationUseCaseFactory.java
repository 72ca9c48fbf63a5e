/*
 * Builds a SimpleTextValidationUseCaseImpl by calling
 * UseCasesModule.provideSimpleTextValidationUseCase, which takes no arguments. create wraps the
 * module, and get forwards to the static method that rejects a null result.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls UseCasesModule.provideSimpleTextValidationUseCase again; the
 * component wraps this factory in DoubleCheck, so it runs once per component.
 */
public final class UseCasesModule_ProvideSimpleTextValidationUseCaseFactory implements Factory<SimpleTextValidationUseCaseImpl> {
  /**
   * The only state this factory holds; every get calls this same instance.
   */
  private final UseCasesModule module;

  public UseCasesModule_ProvideSimpleTextValidationUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public SimpleTextValidationUseCaseImpl get() {
    return provideSimpleTextValidationUseCase(module);
  }

  public static UseCasesModule_ProvideSimpleTextValidationUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideSimpleTextValidationUseCaseFactory(module);
  }

  public static SimpleTextValidationUseCaseImpl provideSimpleTextValidationUseCase(
      UseCasesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleTextValidationUseCase());
  }
}
