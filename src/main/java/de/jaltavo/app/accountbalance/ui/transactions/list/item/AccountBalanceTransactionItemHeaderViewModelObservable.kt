/*
 * Holds the header's display state as data-binding properties. Each one is delegated to
 * MediaSessionCompat.bindable with its own BR id and a default of an empty string or false, and
 * the header view model writes them in bind().
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject
import mx.payback.client.android.BR

class AccountBalanceTransactionItemHeaderViewModelObservable @Inject constructor() : BaseObservable() {
    var accountBalanceValue: String by MediaSessionCompat.bindable(this, "", BR.accountBalanceValue, IntArray(0), false, null, 24)
    var accountBalanceUnit: String by MediaSessionCompat.bindable(this, "", BR.accountBalanceUnit, IntArray(0), false, null, 24)
    var accountBalanceContentDescription: String by MediaSessionCompat.bindable(this, "", BR.accountBalanceContentDescription, IntArray(0), false, null, 24)
    /**
     * Stays false until the bound expiring amount is above zero.
     */
    var expireLabelVisibility: Boolean by MediaSessionCompat.bindable(this, false, BR.expireLabelVisibility, IntArray(0), false, null, 24)
    var expireAmount: String by MediaSessionCompat.bindable(this, "", BR.expireAmount, IntArray(0), false, null, 24)
}
