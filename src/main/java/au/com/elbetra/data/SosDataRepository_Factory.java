/*
 * Supplies SosDataRepository instances to Dagger: get() pulls a DataFactory from the held provider
 * and passes it to newInstance, which constructs a new repository on each call.
 */
package au.com.elbetra.data;

import au.com.elbetra.data.factory.DataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SosDataRepository_Factory implements Factory<SosDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  public SosDataRepository_Factory(Provider<DataFactory> dataFactoryProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
  }

  @Override
  public SosDataRepository get() {
    return newInstance(dataFactoryProvider.get());
  }

  public static SosDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider) {
    return new SosDataRepository_Factory(dataFactoryProvider);
  }

  /**
   * Builds a repository straight from a given DataFactory, without going through the provider.
   */
  public static SosDataRepository newInstance(DataFactory dataFactory) {
    return new SosDataRepository(dataFactory);
  }
}
