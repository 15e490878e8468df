/*
 * Holds the detail screen's bindable state: a loading flag that starts false and a coupon entity
 * that starts as a placeholder, so entity is never null before CouponDetailViewModel writes the
 * loaded coupon. Both properties are delegated to MediaSessionCompat.bindable with this observable
 * as owner.
 */
package de.jaltavo.app.coupon.ui.detail

import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable

import de.jaltavo.core.ui.ds.coupon.CouponView

import javax.inject.Inject

class CouponDetailViewModelObservable @Inject constructor() : BaseObservable() {

    var isLoading: Boolean by MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)
    var entity: CouponView.Entity by MediaSessionCompat.bindable(
        this,
        CouponView.Entity(
            redeemType = CouponView.RedeemType.Online(""),
            partnerLogo = CouponView.ImageUri(Uri.EMPTY)
        ),
        80,
        IntArray(0),
        false,
        null,
        24
    )
}
