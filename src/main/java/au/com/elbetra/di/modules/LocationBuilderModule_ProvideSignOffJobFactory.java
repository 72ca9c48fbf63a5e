/*
 * Supplies a SignOffJob to the dependency graph by asking the stored LocationBuilderModule for
 * one, passing a NotificationUseCase taken from its provider. get() resolves the use case and
 * hands both to the static provideSignOffJob, which rejects a null result; the constructor and
 * create only store the module and provider.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.domain.usecases.notifications.NotificationUseCase;
import au.com.elbetra.jobs.offline.SignOffJob;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilderModule_ProvideSignOffJobFactory implements Factory<SignOffJob> {
  private final LocationBuilderModule module;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public LocationBuilderModule_ProvideSignOffJobFactory(LocationBuilderModule module,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public SignOffJob get() {
    // The provider is queried on every call and nothing is cached here, so each get() calls the
    // module method again.
    return provideSignOffJob(module, notificationUseCaseProvider.get());
  }

  public static LocationBuilderModule_ProvideSignOffJobFactory create(
      LocationBuilderModule module,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new LocationBuilderModule_ProvideSignOffJobFactory(module, notificationUseCaseProvider);
  }

  public static SignOffJob provideSignOffJob(LocationBuilderModule instance,
      NotificationUseCase notificationUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get null back.
    return Preconditions.checkNotNullFromProvides(instance.provideSignOffJob(notificationUseCase));
  }
}
