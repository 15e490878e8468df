/*
 * Fills the three injected fields of LocationPermissionCollectHelper from providers handed in at
 * construction. injectMembers asks each provider for a value at the moment of injection, in the
 * order remote config, shared preferences, tracker, and writes it through the matching static
 * setter. The setters also work on their own, so a single field can be set without the others, and
 * the annotation on each names the field it writes.
 */
package de.jaltavo.coupon.ui.locationpermission;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import javax.inject.Provider;

public final class LocationPermissionCollectHelper_MembersInjector implements MembersInjector<LocationPermissionCollectHelper> {
  /**
   * Providers are kept rather than values, so each injection gets whatever the provider returns at
   * that time.
   */
  private final Provider<RemoteConfigManager> mRemoteConfigManagerProvider;

  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<TrackerDelegate> mTrackerDelegateProvider;

  public LocationPermissionCollectHelper_MembersInjector(
      Provider<RemoteConfigManager> mRemoteConfigManagerProvider,
      Provider<SharedPrefManager> mSharedPrefManagerProvider,
      Provider<TrackerDelegate> mTrackerDelegateProvider) {
    this.mRemoteConfigManagerProvider = mRemoteConfigManagerProvider;
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.mTrackerDelegateProvider = mTrackerDelegateProvider;
  }

  /**
   * Every field is overwritten on each call, so injecting the same instance twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(LocationPermissionCollectHelper instance) {
    injectMRemoteConfigManager(instance, mRemoteConfigManagerProvider.get());
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
    injectMTrackerDelegate(instance, mTrackerDelegateProvider.get());
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper.mRemoteConfigManager")
  public static void injectMRemoteConfigManager(LocationPermissionCollectHelper instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper.mSharedPrefManager")
  public static void injectMSharedPrefManager(LocationPermissionCollectHelper instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper.mTrackerDelegate")
  public static void injectMTrackerDelegate(LocationPermissionCollectHelper instance,
      TrackerDelegate mTrackerDelegate) {
    instance.mTrackerDelegate = mTrackerDelegate;
  }
}
