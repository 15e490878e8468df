/*
 * Empty data-binding observable for the accept screen's view model.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept

import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesApprovalAcceptViewModelObservable @Inject constructor() : BaseObservable()
