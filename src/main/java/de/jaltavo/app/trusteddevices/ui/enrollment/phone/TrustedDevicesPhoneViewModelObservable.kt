/*
 * Bindable state for the phone screen, where each property notifies its BR field id through
 * dataBind whenever it is set. Editing phoneText clears phoneErrorText. The view model writes
 * loading, Next and keyboard state around each request.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.phone

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import de.jaltavo.core.ui.ext.dataBind
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView
import javax.inject.Inject
import mx.payback.client.android.BR

class TrustedDevicesPhoneViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var step: StepIndicatorView.Entity by dataBind(StepIndicatorView.Entity(3, 1), fieldId = BR.step)

    @get:Bindable
    var phoneText: String by dataBind("", fieldId = BR.phoneText, onChanged = { _, _ ->
        phoneErrorText = null
    })

    @get:Bindable
    var loading: Boolean by dataBind(false, fieldId = BR.loading)

    @get:Bindable
    var nextButtonEnabled: Boolean by dataBind(false, fieldId = BR.nextButtonEnabled)

    @get:Bindable
    var phoneErrorText: String? by dataBind(null, fieldId = BR.phoneErrorText)

    @get:Bindable
    var showSoftKeyboard: Boolean by dataBind(false, fieldId = BR.showSoftKeyboard, notifyAlways = true)

    /** Next is offered only for a number of valid form. */
    fun updatePhoneNumberValidity(isValid: Boolean) {
        // The view model also writes this flag, setting it to true after every request, so the
        // last writer wins.
        nextButtonEnabled = isValid
    }
}
