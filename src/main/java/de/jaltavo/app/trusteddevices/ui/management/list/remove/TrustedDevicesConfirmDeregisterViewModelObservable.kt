package de.jaltavo.app.trusteddevices.ui.management.list.remove

import androidx.databinding.BaseObservable
import javax.inject.Inject

/** The observable that interacts with the data binding library. */
class TrustedDevicesConfirmDeregisterViewModelObservable @Inject internal constructor() :
    BaseObservable()
