/*
 * Dagger factory that builds a GeofenceAdder from a Context and a SessionManager. Each get() pulls
 * one value from each Provider and hands both to newInstance, which always calls the constructor.
 * A new GeofenceAdder therefore results from every call, whatever the providers return.
 */
package au.com.elbetra.locationengine;

import android.content.Context;

import au.com.elbetra.utilities.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceAdder_Factory implements Factory<GeofenceAdder> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GeofenceAdder_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GeofenceAdder get() {
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  public static GeofenceAdder_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GeofenceAdder_Factory(contextProvider, sessionManagerProvider);
  }

  /**
   * Static route for building the object when no Provider is at hand; get() delegates here, so
   * both routes construct it identically.
   */
  public static GeofenceAdder newInstance(Context context, SessionManager sessionManager) {
    return new GeofenceAdder(context, sessionManager);
  }
}
