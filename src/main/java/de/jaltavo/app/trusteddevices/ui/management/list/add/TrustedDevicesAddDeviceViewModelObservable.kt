/*
 * Bindable holder for the device name shown on the add-device screen; the fragment fills it in
 * onCreate.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.add

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.jaltavo.core.ui.ext.dataBind
import javax.inject.Inject

class TrustedDevicesAddDeviceViewModelObservable @Inject constructor(
    ): BaseObservable() {

    /**
     * Starts as an empty string until set. The dataBind delegate is given the field id it uses for
     * change notification.
     */
    @get:Bindable
    var deviceName: String by dataBind("", fieldId = 60)
}
