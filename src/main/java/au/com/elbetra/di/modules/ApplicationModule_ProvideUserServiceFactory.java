package au.com.elbetra.di.modules;

import au.com.elbetra.realm.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls ApplicationModule.provideUserService again; the component wraps
 * this factory in DoubleCheck, so it runs once per component.
 */
public final class ApplicationModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static ApplicationModule_ProvideUserServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}
