/*
 * Dagger members injector for SettingsFragment. It holds a Provider of LocationManager, and
 * injectMembers takes one instance from it and assigns it to the fragment's mLocationManager
 * field. The static create builds the injector, and injectMLocationManager sets the field
 * directly.
 */
package au.com.elbetra.ui.account;

import au.com.elbetra.locationengine.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<LocationManager> mLocationManagerProvider;

  public SettingsFragment_MembersInjector(Provider<LocationManager> mLocationManagerProvider) {
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<LocationManager> mLocationManagerProvider) {
    return new SettingsFragment_MembersInjector(mLocationManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A new get() is made for each injected fragment, so the provider's scope decides whether
    // instances are shared.
    injectMLocationManager(instance, mLocationManagerProvider.get());
  }

  public static void injectMLocationManager(SettingsFragment instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }
}
