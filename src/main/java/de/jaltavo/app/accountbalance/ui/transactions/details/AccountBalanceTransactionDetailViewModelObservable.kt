/*
 * Holds the three data-binding properties of the transaction detail screen. Each property is
 * backed by a bindable delegate tied to its BR id, so views bound to it refresh when the view
 * model writes it.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import mx.payback.client.android.BR
import javax.inject.Inject

class AccountBalanceTransactionDetailViewModelObservable @Inject constructor() : BaseObservable() {

    // Bindable delegates that notify the given binding id when the value changes
    @get:Bindable
    var loading: Boolean by MediaSessionCompat.bindable(this, false, BR.loading, IntArray(0), false, null, 24)

    /**
     * Starts empty and is later set to the details text, a fixed fallback, or an empty string on
     * error.
     */
    @get:Bindable
    var interjetText: String by MediaSessionCompat.bindable(this, "", BR.interjetText, IntArray(0), false, null, 24)

    /**
     * Set from the partner's branch name, and empty when that name is null.
     */
    @get:Bindable
    var transactionBranchLocation: String by MediaSessionCompat.bindable(this, "", BR.transactionBranchLocation, IntArray(0), false, null, 24)
}
