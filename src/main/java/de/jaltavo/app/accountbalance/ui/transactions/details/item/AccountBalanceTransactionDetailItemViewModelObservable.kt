/*
 * Holds the four data-binding properties of one transaction detail row: label, formatted amount,
 * amount colour attribute and blocked-until text. The adapter writes them on every bind, and each
 * setter goes through the bindable delegate.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details.item

import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.AttrRes
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import javax.inject.Inject
import mx.payback.client.android.R

class AccountBalanceTransactionDetailItemViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var label: String by MediaSessionCompat.bindable(this, "", 111, IntArray(0), false, null, 24)

    @get:Bindable
    var amount: String by MediaSessionCompat.bindable(this, "", 15, IntArray(0), false, null, 24)

    /**
     * Holds a theme attribute id rather than a resolved colour, and starts as colorPositive until
     * a bind sets it.
     */
    @get:Bindable
    @get:AttrRes
    var amountColorAttr: Int by MediaSessionCompat.bindable(this, R.attr.colorPositive, 16, IntArray(0), false, null, 24)

    @get:Bindable
    var blockedText: String by MediaSessionCompat.bindable(this, "", 29, IntArray(0), false, null, 24)
}
