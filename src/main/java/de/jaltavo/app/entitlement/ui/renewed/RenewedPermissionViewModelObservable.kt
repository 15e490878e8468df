/*
 * Holds the bindable screen state that RenewedPermissionViewModel writes: strings start empty,
 * showError false and loading true, so the view shows loading until a load succeeds.
 */
package de.jaltavo.app.entitlement.ui.renewed

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class RenewedPermissionViewModelObservable @Inject constructor() : BaseObservable() {

    // Each delegate notifies the given binding field id when its value changes
    var title: String by MediaSessionCompat.bindable(this, "", 220)

    var renewedPermissionLegalText: String by MediaSessionCompat.bindable(this, "", 158)

    /**
     * Stays empty until a load returns a group; consent, cache clearing and every tracking string
     * are derived from it.
     */
    @get:Bindable
    var entitlementShortName: String by MediaSessionCompat.bindable(this, "", 79)

    var errorText: String by MediaSessionCompat.bindable(this, "", 82)

    var showError: Boolean by MediaSessionCompat.bindable(this, false, 184)

    var loading: Boolean by MediaSessionCompat.bindable(this, true, 118)
}
