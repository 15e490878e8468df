/*
 * Fills the injectable fields of a RequestLocationPermissionDialog from three providers. The
 * dialog declares its own public mTrackerDelegate with the same name as the one in
 * GenericPopupDialogFragment. injectMembers therefore first sets the superclass field through a
 * cast. It then sets the dialog's mSharedPrefManager and its own mTrackerDelegate through the
 * static helpers. Each injection calls get once on each provider.
 */
package de.jaltavo.coupon.ui.locationpermission;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import javax.inject.Provider;

public final class RequestLocationPermissionDialog_MembersInjector implements MembersInjector<RequestLocationPermissionDialog> {
  /**
   * Supplies the mTrackerDelegate declared in GenericPopupDialogFragment.
   */
  private final Provider<TrackerDelegate> mTrackerDelegateProvider;

  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  /**
   * Supplies the mTrackerDelegate that the dialog itself declares.
   */
  private final Provider<TrackerDelegate> mDialogTrackerDelegateProvider;

  public RequestLocationPermissionDialog_MembersInjector(
      Provider<TrackerDelegate> mTrackerDelegateProvider,
      Provider<SharedPrefManager> mSharedPrefManagerProvider,
      Provider<TrackerDelegate> mDialogTrackerDelegateProvider) {
    this.mTrackerDelegateProvider = mTrackerDelegateProvider;
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.mDialogTrackerDelegateProvider = mDialogTrackerDelegateProvider;
  }

  public static MembersInjector<RequestLocationPermissionDialog> create(
      Provider<TrackerDelegate> mTrackerDelegateProvider,
      Provider<SharedPrefManager> mSharedPrefManagerProvider,
      Provider<TrackerDelegate> mDialogTrackerDelegateProvider) {
    // Factory that wraps the three providers in the same order as the constructor.
    return new RequestLocationPermissionDialog_MembersInjector(mTrackerDelegateProvider, mSharedPrefManagerProvider, mDialogTrackerDelegateProvider);
  }

  @Override
  public void injectMembers(RequestLocationPermissionDialog instance) {
    ((GenericPopupDialogFragment) instance).mTrackerDelegate = mTrackerDelegateProvider.get();
    // The cast on the previous statement is what reaches the superclass field; this helper and the
    // next one write the dialog's own fields.
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
    injectMTrackerDelegate(instance, mDialogTrackerDelegateProvider.get());
    }

  /**
   * The annotation names the field that this static setter writes.
   */
  @InjectedFieldSignature("de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog.mSharedPrefManager")
  public static void injectMSharedPrefManager(RequestLocationPermissionDialog instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog.mTrackerDelegate")
  public static void injectMTrackerDelegate(RequestLocationPermissionDialog instance,
      TrackerDelegate mTrackerDelegate) {
    instance.mTrackerDelegate = mTrackerDelegate;
  }
}
