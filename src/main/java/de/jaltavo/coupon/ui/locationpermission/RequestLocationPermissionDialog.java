/*
 * Shows a popup that asks the user to allow location access for coupons, and tracks when it is
 * viewed and when its buttons are clicked. newInstance stores an integer type and a boolean flag
 * in the fragment arguments. onCreate reads them back and also loads an OfflineCouponActivation
 * through mSharedPrefManager, so injection must already have filled that field. The positive
 * button either opens this app's system settings page or stores the GEO key and posts a
 * RequestPermissionEvent on the default EventBus. The negative button only sends a tracking
 * action, and onResume sends page tracking whose value depends on the stored type.
 */
package de.jaltavo.coupon.ui.locationpermission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.StringRes;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;
import de.jaltavo.core.util.PermissionKeys;
import de.jaltavo.core.util.permissions.RequestPermissionEvent;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;
import de.jaltavo.coupon.di.CouponLegacyComponent;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class RequestLocationPermissionDialog extends GenericPopupDialogFragment
{
	/**
	 * Asset path handed to the only PageContent as its image.
	 */
	private static final String LOTTIE_IMAGE_PATH = "popup/permissionpopup/location_permission_coupon_popup_ani.json";
	/**
	 * Argument key for the boolean that picks the settings path (true) or the in-app request path
	 * (false) on the positive click.
	 */
	private static final String PERMISSION_REQUEST_DISPLAY_TYPE = "permissionRequestDisplayType";
	/**
	 * Argument key for the integer type that picks which activated-coupon count onResume tracks.
	 */
	private static final String OVERLAY_TYPE = "type";

    @Inject
    public SharedPrefManager mSharedPrefManager;

    @Inject
    public TrackerDelegate mTrackerDelegate;

    /**
     * Loaded in onCreate and read only in onResume to get the tracked coupon count.
     */
    private OfflineCouponActivation mActivation;

    /**
     * 0 selects getActivatedCouponsX; any other value selects getActivatedCouponsY.
     */
    private int mType;

    private boolean mIsSystemSettingRequest;

    @Override
    public int getOmnitureViewId()
    {
        return R.string.adb_locationpermissionlayer_couponcenter;
    }

    @Override
    public CharSequence getPositiveButtonText()
    {
        return getString(R.string.location_perm_coupon_popup_btn_grant);
    }

    @Override
    public CharSequence getNegativeButtonText()
    {
        return getString(R.string.location_perm_coupon_popup_btn_deny);
    }

	@Override
	public PageContent[] getPageContents()
	{
		// One page, built from the asset path, the headline string and the body string.
		return new PageContent[]{
			new PageContent(LOTTIE_IMAGE_PATH,
		                                getString(R.string.location_perm_coupon_popup_headline),
		                                getString(R.string.location_perm_coupon_popup))
		};
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds when the dialog is created through
        // newInstance.
        mType = getArguments().getInt(OVERLAY_TYPE);
        mIsSystemSettingRequest = getArguments().getBoolean(PERMISSION_REQUEST_DISPLAY_TYPE);
        // Reads the stored activation under the key that is the simple name of
        // OfflineCouponActivation.
        mActivation = mSharedPrefManager.getObject(OfflineCouponActivation.class.getSimpleName(), OfflineCouponActivation.class, false);
    }

    @Override
    public void injectGraph()
    {
        Injector.INSTANCE.inject(this, CouponLegacyComponent.class);
    }

    @Override
    public void onNegativeButtonClicked(final DialogInterface dialog, final int which)
    {
        // The only effect of declining is this action, sent with the dialog as tracking context.
        new ActionTrackingRequestBuilder(R.string.adb_locationpermissionlayer_couponcenter_declined, mTrackerDelegate).withTrackingContext(this)
                                                                                                                      .send();
    }

    @Override
    public void onPositiveButtonClicked(final DialogInterface dialog, final int which)
    {
        if (mIsSystemSettingRequest)
        {
            // The tracked target is the text of adb_system_settings; it is sent before the
            // settings screen is started.
            trackPositiveButtonClick(R.string.adb_system_settings);
            displaySystemSettings();
        } else
        {
            // Stores the GEO key under its enum name, then tracks with the adb_alert target, then
            // posts the event that names LocationPermissionCollectHelper.
            mSharedPrefManager.putObject(PermissionKeys.GEO.name(), PermissionKeys.GEO);
            trackPositiveButtonClick(R.string.adb_alert);

            EventBus.getDefault().post(new RequestPermissionEvent(LocationPermissionCollectHelper.class,
                                                          3));
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The context value is a string count. For example, when mType is 1 it is
        // String.valueOf(getActivatedCouponsY()) from the activation's config.
        new PageTrackingRequestBuilder(getOmnitureViewId(), mTrackerDelegate).addContextData("product.permissionlayer_coupons_viewed",mType == 0 ? String.valueOf(mActivation.getConfig().getActivatedCouponsX()) : String.valueOf(mActivation.getConfig().getActivatedCouponsY()))
                                                                            .send();
    }

    /**
     * adb is a string resource id; its resolved text becomes the value of the enable-button
     * target.
     */
    private void trackPositiveButtonClick(@StringRes int adb)
    {
		new ActionTrackingRequestBuilder(R.string.adb_locationpermissionlayer_couponcenter_clicked,
		                        mTrackerDelegate).withTrackingContext(this).addContextData("product.location_permission_popup_enable_btn_target",
		                                                                            getString(adb)).send();
    }


    private void displaySystemSettings()
	{
        Context context = getContext();
        // getContext is null when the fragment is not attached, and then no settings screen is
        // opened.
        if (context != null)
        {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a "package:<this app's package>" URI, so the details screen opens for this
            // app.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * type becomes mType and requestReturnPermission becomes mIsSystemSettingRequest once onCreate
     * reads the arguments.
     */
    public static RequestLocationPermissionDialog newInstance(int type, boolean requestReturnPermission)
	{
        RequestLocationPermissionDialog requestLocationPermissionDialog = new RequestLocationPermissionDialog();
        Bundle args = new Bundle(1);
        args.putInt(OVERLAY_TYPE, type);
        args.putBoolean(PERMISSION_REQUEST_DISPLAY_TYPE, requestReturnPermission);
        requestLocationPermissionDialog.setArguments(args);
        return requestLocationPermissionDialog;
    }
}
