package au.com.elbetra.di.modules;

import au.com.elbetra.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Each get() calls ApplicationModule.provideRouter again; the component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
public final class ApplicationModule_ProvideRouterFactory implements Factory<Router> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRouterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static ApplicationModule_ProvideRouterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
