package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import mx.payback.client.android.BR

/**
 * One entry of the balance legend: what a kind of tile means.
 */
class AccountBalanceLegendItemViewModelObservable : BaseObservable() {

    @get:Bindable
    var headline by MediaSessionCompat.bindable(this, "", BR.headline, IntArray(0), false, null, 24)

    @get:Bindable
    var body by MediaSessionCompat.bindable(this, "", BR.body, IntArray(0), false, null, 24)
}
