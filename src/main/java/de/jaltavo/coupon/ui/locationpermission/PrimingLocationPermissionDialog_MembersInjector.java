/*
 * Injects both tracker fields of PrimingLocationPermissionDialog, the one inherited from
 * GenericPopupDialogFragment and the dialog's own, each from its own provider. injectMembers sets
 * the inherited field first, reaching it through a cast to the base type because the dialog's
 * field of the same name hides it, and then sets the dialog's own field through the static setter.
 */
package de.jaltavo.coupon.ui.locationpermission;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;

import javax.inject.Provider;

/**
 * The base class and the dialog each declare an mTrackerDelegate, so two tracker providers are
 * held.
 */
public final class PrimingLocationPermissionDialog_MembersInjector implements MembersInjector<PrimingLocationPermissionDialog> {
  private final Provider<TrackerDelegate> mTrackerDelegateProvider;

  private final Provider<TrackerDelegate> mDialogTrackerDelegateProvider;

  public PrimingLocationPermissionDialog_MembersInjector(
      Provider<TrackerDelegate> mTrackerDelegateProvider,
      Provider<TrackerDelegate> mDialogTrackerDelegateProvider) {
    this.mTrackerDelegateProvider = mTrackerDelegateProvider;
    this.mDialogTrackerDelegateProvider = mDialogTrackerDelegateProvider;
  }

  @Override
  public void injectMembers(PrimingLocationPermissionDialog instance) {
    ((GenericPopupDialogFragment) instance).mTrackerDelegate = mTrackerDelegateProvider.get();
    // The static setter writes the dialog's own field, which hides the inherited one of the same
    // name.
    injectMTrackerDelegate(instance, mDialogTrackerDelegateProvider.get());
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog.mTrackerDelegate")
  public static void injectMTrackerDelegate(PrimingLocationPermissionDialog instance,
      TrackerDelegate mTrackerDelegate) {
    instance.mTrackerDelegate = mTrackerDelegate;
  }
}
