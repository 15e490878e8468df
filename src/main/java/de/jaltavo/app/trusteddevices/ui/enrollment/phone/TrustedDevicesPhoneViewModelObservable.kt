package de.jaltavo.app.trusteddevices.ui.enrollment.phone

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import de.jaltavo.app.trusteddevices.BR
import de.jaltavo.core.android.databinding.bindable
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView
import javax.inject.Inject

class TrustedDevicesPhoneViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var step: StepIndicatorView.Entity by bindable(default = StepIndicatorView.Entity(3, 1), BR.step)

    @get:Bindable
    var phoneText: String by bindable(default = "", BR.phoneText) { _, _ ->
        phoneErrorText = null
    }

    @get:Bindable
    var loading: Boolean by bindable(default = false, BR.loading)

    @get:Bindable
    var nextButtonEnabled: Boolean by bindable(default = false, BR.nextButtonEnabled)

    @get:Bindable
    var phoneErrorText: String? by bindable(default = null, BR.phoneErrorText)

    @get:Bindable
    var showSoftKeyboard: Boolean by bindable(default = false, BR.showSoftKeyboard, alwaysNotify = true)
}
