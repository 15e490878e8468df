/*
 * Bindable state for the summary layout: the step indicator entity and the phone number. The phone
 * number stays empty until the fragment calls updatePhoneNumber.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.summary

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView
import javax.inject.Inject

class TrustedDevicesSummaryViewModelObservable @Inject constructor() : BaseObservable() {

	var step: StepIndicatorView.Entity by MediaSessionCompat.bindable(this, StepIndicatorView.Entity(3, 2), 200, IntArray(0), false, null, 24)

    var phoneNumber: String by MediaSessionCompat.bindable(this, "", 142, IntArray(0), false, null, 24)
}
