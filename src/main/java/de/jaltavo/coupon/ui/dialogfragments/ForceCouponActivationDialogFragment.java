/*
 * Builds a two-button alert that asks whether to activate a coupon anyway, and hands the member's
 * choice back over the default EventBus rather than through a listener. newInstance stores the
 * coupon on the fragment, and each button handler reads it when clicked, posting one
 * ForceCouponActivationButtonClickedEvent whose button id tells the subscriber which button was
 * chosen.
 */
package de.jaltavo.coupon.ui.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import de.greenrobot.event.EventBus;
import de.jaltavo.coupon.data.coupon.Coupon;
import mx.payback.client.android.R;

/**
 * Asks whether a coupon shall be activated although the backend asked to confirm it; either
 * button posts a ForceCouponActivationButtonClickedEvent with the coupon and the button's id.
 */
public class ForceCouponActivationDialogFragment extends DialogFragment
{
    /**
     * Assigned only in newInstance and read by both button handlers at click time.
     */
    private Coupon mCoupon;

    public static ForceCouponActivationDialogFragment newInstance(Coupon coupon)
    {
        ForceCouponActivationDialogFragment fragment = new ForceCouponActivationDialogFragment();
        fragment.mCoupon = coupon;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Both buttons post the same event type, so only the which argument (the positive or
        // negative DialogInterface constant) tells a confirmation from a cancel.
        return new AlertDialog.Builder(requireContext())
            .setTitle(R.string.coupons_force_activation_headline)
            .setMessage(R.string.coupons_force_activation_text)
            .setPositiveButton(R.string.coupons_activate_button,
                               (dialog, which) -> EventBus.getDefault().post(new ForceCouponActivationButtonClickedEvent(mCoupon, which)))
            .setNegativeButton(android.R.string.cancel,
                               (dialog, which) -> EventBus.getDefault().post(new ForceCouponActivationButtonClickedEvent(mCoupon, which)))
            .create();
    }
}
