/*
 * Holds the bindable state for the explanation layout: step starts as StepIndicatorView.Entity(3,
 * 0), and deviceName stays empty until the ViewModel writes the interactor's result.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.explanation

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView
import javax.inject.Inject

class TrustedDevicesExplanationViewModelObservable @Inject constructor(
) : BaseObservable() {

    var step by MediaSessionCompat.bindable(this, StepIndicatorView.Entity(3, 0), 200, IntArray(0), false, null, 24)
    var deviceName by MediaSessionCompat.bindable(this, "", 60, IntArray(0), false, null, 24)
}
