package de.jaltavo.app.trusteddevices.ui

import androidx.databinding.BaseObservable
import javax.inject.Inject

/**
 * The entry screen binds nothing; it only shows its progress bar while the dashboard loads.
 */
class TrustedDevicesEntryViewModelObservable @Inject constructor() : BaseObservable()
