/*
 * Holds the bindable display state written by the detail view model: a progress flag, a formatted
 * points total starting as "0.0" and a zero-balance flag, each delegated to
 * MediaSessionCompat.bindable.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class AccountBalanceDetailViewModelObservable  @Inject constructor(): BaseObservable() {

    @get:Bindable var showProgress: Boolean by MediaSessionCompat.bindable(this, false, 187, IntArray(0), true, null, 16)
    @get:Bindable var totalPointsAmount: String by MediaSessionCompat.bindable(this, "0.0", 226, IntArray(0), false, null, 24)
    @get:Bindable var emptyAccountDetails: Boolean by MediaSessionCompat.bindable(this, false, 70, IntArray(0), false, null, 24)
}
