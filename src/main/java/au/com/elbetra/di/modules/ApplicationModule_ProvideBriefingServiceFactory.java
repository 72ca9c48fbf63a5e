/*
 * Supplies BriefingService from ApplicationModule's provideBriefingService, which takes no
 * dependencies. Both get and the static method route to that module call, and a null return is
 * rejected with NullPointerException.
 */
package au.com.elbetra.di.modules;

import au.com.elbetra.realm.services.BriefingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBriefingServiceFactory implements Factory<BriefingService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBriefingServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BriefingService get() {
    // The module is called on every get, so this factory itself never caches a service.
    return provideBriefingService(module);
  }

  public static ApplicationModule_ProvideBriefingServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBriefingServiceFactory(module);
  }

  public static BriefingService provideBriefingService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBriefingService());
  }
}
