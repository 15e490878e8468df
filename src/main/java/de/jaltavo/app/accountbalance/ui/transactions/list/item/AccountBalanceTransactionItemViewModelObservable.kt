/*
 * Holds the display values for one transaction row as observable properties that data binding can
 * read. Each property is delegated to MediaSessionCompat.bindable with a starting value. A fresh
 * instance therefore shows empty strings, the colorPrimary attribute as amount color, zero as hint
 * tint and hidden transaction details until new values are assigned.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject
import mx.payback.client.android.R

class AccountBalanceTransactionItemViewModelObservable @Inject constructor() : BaseObservable() {
    var logoUrl: String by MediaSessionCompat.bindable(this, "", 124, IntArray(0), false, null, 24)
    var date: String by MediaSessionCompat.bindable(this, "", 58, IntArray(0), false, null, 24)
    var partnerName: String by MediaSessionCompat.bindable(this, "", 140, IntArray(0), false, null, 24)
    var subHeadline: String by MediaSessionCompat.bindable(this, "", 204, IntArray(0), false, null, 24)
    var amount: String by MediaSessionCompat.bindable(this, "", 15, IntArray(0), false, null, 24)
    var amountColorAttr: Int by MediaSessionCompat.bindable(this, R.attr.colorPrimary, 16, IntArray(0), false, null, 24)
    var showTransactionDetails: Boolean by MediaSessionCompat.bindable(this, false, 194, IntArray(0), false, null, 24)
    var transactionDetailsHintTintAttr: Int by MediaSessionCompat.bindable(this, 0, 228, IntArray(0), false, null, 24)
}
