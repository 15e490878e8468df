/*
 * Fills the generic popup dialog with this layer's texts, its animation and its tracking view id,
 * and connects the positive button to a callback given by the caller. newInstance keeps the
 * listener on the fragment and onPositiveButtonClicked calls it, which is where the permission
 * request itself is made. No negative handler is declared here, so that button keeps the base
 * class's behaviour. injectGraph fills the tracker from the coupon graph.
 */
package de.jaltavo.coupon.ui.locationpermission;

import android.content.DialogInterface;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;
import de.jaltavo.coupon.di.CouponLegacyComponent;
import javax.inject.Inject;
import mx.payback.client.android.R;

/**
 * Tells the member why the coupons want the location before the system asks for it; the positive
 * button hands over to the listener, which requests the permission.
 */
public class PrimingLocationPermissionDialog extends GenericPopupDialogFragment
{
    /**
     * Asset path of the animation shown above the headline.
     */
    private static final String LOTTIE_IMAGE_PATH = "popup/permissionpopup/location_permission_coupon_popup_ani.json";

    @Inject
    public TrackerDelegate mTrackerDelegate;

    /**
     * Assigned only in newInstance and may be null, which the click handler checks.
     */
    private OnRequestPermissionClickListener mOnRequestPermissionClickListener;

    public static PrimingLocationPermissionDialog newInstance(OnRequestPermissionClickListener listener)
    {
        PrimingLocationPermissionDialog dialog = new PrimingLocationPermissionDialog();
        dialog.mOnRequestPermissionClickListener = listener;
        return dialog;
    }

    @Override
    public int getOmnitureViewId()
    {
        // Identifies this popup for tracking.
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
        // A single page holding the animation, the headline and the body text.
        return new PageContent[]{
            new PageContent(LOTTIE_IMAGE_PATH,
                            getString(R.string.location_perm_coupon_popup_headline),
                            getString(R.string.location_perm_coupon_popup))
        };
    }

    @Override
    public void injectGraph()
    {
        Injector.INSTANCE.inject(this, CouponLegacyComponent.class);
    }

    @Override
    public void onPositiveButtonClicked(final DialogInterface dialog, final int which)
    {
        // With no listener the positive button does nothing beyond the base class's handling.
        if (mOnRequestPermissionClickListener != null)
        {
            mOnRequestPermissionClickListener.onRequest();
        }
    }

    public interface OnRequestPermissionClickListener
    {
        void onRequest();
    }
}
