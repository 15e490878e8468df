/*
 * Holds the permission flow's single bindable state for data binding. The state starts at ACTIVATE
 * and moves to PERMISSIONS_GRANTED or PERMISSIONS_DENIED once the view model handles a permission
 * result.
 */
package de.jaltavo.app.ui.permissionflow

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class PermissionFlowViewModelObservable @Inject constructor() : BaseObservable() {

    // Bindable delegate: binding id 235 with its dependent binding ids
    @get:Bindable
    var state: State by MediaSessionCompat.bindable(this, State.ACTIVATE, 235,
            intArrayOf(94, 146, 144, 145, 205, 206, 208, 207, 209, 32, 216, 217), false, null, 24)

    enum class State {
        ACTIVATE, PERMISSIONS_GRANTED, PERMISSIONS_DENIED
    }
}
