package de.jaltavo.app.trusteddevices.ui.management.list.add

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class TrustedDevicesAddDeviceViewModelObservable @Inject constructor(
    ): BaseObservable() {

    @get:Bindable
    var deviceName: String by bindable("", 60)
}
