/*
 * Supplies the DataRepository for the graph. get takes a DataFactory from its provider and passes
 * it with the held ApplicationModule to the static provideDataRepository. That method calls the
 * module's provideDataRepository and throws NullPointerException if the module returns null.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.data.factory.DataFactory;
import au.com.elbetra.domain.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final ApplicationModule module;

  /**
   * This provider is read once per get, so the repository is built from whichever DataFactory it
   * yields at that time.
   */
  private final Provider<DataFactory> factoryProvider;

  public ApplicationModule_ProvideDataRepositoryFactory(ApplicationModule module,
      Provider<DataFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DataRepository get() {
    return provideDataRepository(module, factoryProvider.get());
  }

  public static ApplicationModule_ProvideDataRepositoryFactory create(ApplicationModule module,
      Provider<DataFactory> factoryProvider) {
    return new ApplicationModule_ProvideDataRepositoryFactory(module, factoryProvider);
  }

  public static DataRepository provideDataRepository(ApplicationModule instance,
      DataFactory factory) {
    // This static form can be called with a ready DataFactory, skipping the provider, and it
    // applies the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository(factory));
  }
}
