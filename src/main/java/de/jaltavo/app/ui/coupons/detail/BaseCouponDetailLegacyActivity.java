/*
 * Shared base for the coupon detail screen. It sets up the layout and a toolbar with an up arrow
 * and a title, then adds the fragment for the coupon id from the intent to fragment_container.
 * Subclasses choose that fragment through createFragment. createIntent always targets
 * CouponDetailLegacyActivity and stores the id under the couponid extra that onCreate reads back.
 */
package de.jaltavo.app.ui.coupons.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;

import de.jaltavo.app.ui.BaseLegacyActivity;

import mx.payback.client.android.R;

/**
 * The details page showing the details of a single coupon.
 *
 */
public abstract class BaseCouponDetailLegacyActivity extends BaseLegacyActivity
{

    public static Intent createIntent(final Context context, final String couponId)
    {
        final Intent intent = new Intent(context, CouponDetailLegacyActivity.class);
        intent.putExtra("couponid", couponId);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        final MaterialToolbar toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is set as the support action bar, getSupportActionBar below returns it.
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.coupons_detail_headline);

        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra("couponid"))
        {
            // On recreation the fragment manager restores the fragment itself, so adding it again
            // would stack a second copy.
            if (savedInstanceState == null)
            {
                final FragmentManager fragmentManager = getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.fragment_container, createFragment(intent.getStringExtra("couponid")));
                fragmentTransaction.commit();
            }
        }
        else
        {
            // Without a coupon id there is nothing to show, so the activity finishes itself.
            finish();
        }
    }

    /**
     * Called only on a first creation that has a coupon id; the result is added to
     * fragment_container.
     */
    public abstract Fragment createFragment(String couponId);

}
