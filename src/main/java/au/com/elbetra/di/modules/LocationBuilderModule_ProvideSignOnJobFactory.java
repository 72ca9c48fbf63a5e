/*
 * Supplies a SignOnJob to the dependency graph by asking the stored LocationBuilderModule for one,
 * passing a NotificationUseCase taken from its provider. get() resolves the use case and hands
 * both to the static provideSignOnJob, which rejects a null result; the constructor and create
 * only store the module and provider.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.jobs.offline.SignOnJob;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideSignOnJobFactory implements Factory<SignOnJob> {
  private final LocationBuilderModule module;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public LocationBuilderModule_ProvideSignOnJobFactory(LocationBuilderModule module,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public SignOnJob get() {
    // The provider is queried on every call and nothing is cached here, so each get() calls the
    // module method again.
    return provideSignOnJob(module, notificationUseCaseProvider.get());
  }

  public static LocationBuilderModule_ProvideSignOnJobFactory create(
      LocationBuilderModule module,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new LocationBuilderModule_ProvideSignOnJobFactory(module, notificationUseCaseProvider);
  }

  public static SignOnJob provideSignOnJob(LocationBuilderModule instance,
      NotificationUseCase notificationUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get null back.
    return Preconditions.checkNotNullFromProvides(instance.provideSignOnJob(notificationUseCase));
  }
}
