/*
 * Concrete coupon detail screen that injects itself. It supplies a CouponDetailLegacyFragment
 * wired with an error handler and a map section factory.
 */
package de.jaltavo.app.ui.coupons.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;

import app.ui.coupons.detail.events.CouponDetailErrorHandler;
import de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment;

public class CouponDetailLegacyActivity extends BaseCouponDetailLegacyActivity
{

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, because the base class builds the fragment there.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment(final String couponId)
    {
        final CouponDetailLegacyFragment fragment = CouponDetailLegacyFragment.create(couponId);
        fragment.setCouponDetailErrorListener(new CouponDetailErrorHandler(this));
        // A constructor reference, so each call of the callback creates a new
        // CouponDetailMapSection.
        fragment.setMapInflaterCallback(CouponDetailMapSection::new);
        return fragment;

    }

}
