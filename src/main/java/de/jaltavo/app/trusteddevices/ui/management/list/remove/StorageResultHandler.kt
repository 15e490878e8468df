package de.jaltavo.app.trusteddevices.ui.management.list.remove

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.storage.StorageManager

/** The callback that hands the trusted device item loaded from storage to the view model. */
class StorageResultHandler constructor(
    private val viewModel: TrustedDevicesConfirmDeregisterViewModel
) : (StorageManager.Result<Any>) -> Unit {

    /** Processes the storage result. */
    override fun invoke(result: StorageManager.Result<Any>) {
        // This is an unchecked cast. A null value leaves trustedDeviceItem null, and a non-null
        // value of another type throws ClassCastException.
        viewModel.trustedDeviceItem = result.value as TrustedDevicesRepository.TrustedDeviceItem?
    }

}
