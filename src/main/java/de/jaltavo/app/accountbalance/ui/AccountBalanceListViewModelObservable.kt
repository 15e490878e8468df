/*
 * Bindable screen state: the tab id still waiting to be preselected, and whether the tab row is
 * shown.
 */
package de.jaltavo.app.accountbalance.ui

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject

class AccountBalanceListViewModelObservable @Inject constructor() : BaseObservable() {

    var preselectedTabId: String? by MediaSessionCompat.bindable(this, null, 148)

    var showTabLayout: Boolean by MediaSessionCompat.bindable(this, false, 192)

}
