/*
 * Holds the bindable state of the account screen. The account config, user name and card number
 * start as null or empty and are written later by the view model's consumers. Version, build id
 * and biometric capability are fixed when the object is built. isFingerprintActivated uses binding
 * id 86, the id that MyAccountViewModel.onPropertyChanged matches.
 */
package de.jaltavo.app.account.ui.myaccount

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import javax.inject.Inject

class MyAccountViewModelObservable @Inject constructor(buildVersion: BuildVersion, canUseBiometricsInteractor: CanUseBiometricsInteractor,
                                                       isBiometricFeatureEnabledInteractor: IsBiometricFeatureEnabledInteractor
) : BaseObservable() {

    // Delegate arguments: initial value, binding field id, related field ids, then default arguments
    @get:Bindable
    var accountConfig: AccountConfig? by MediaSessionCompat.bindable(this, null, 4, intArrayOf(39, 41, 42, 40, 96, 47, 18, 149, 213, 230, 115, 105, 116), false, null, 24)
    var userName: String by MediaSessionCompat.bindable(this, "", 234, IntArray(0), false, null, 24)
    var userCardNumber: String by MediaSessionCompat.bindable(this, "", 232, IntArray(0), false, null, 24)
    val versionName = buildVersion.name
    /**
     * Joins the version code and revision with a hyphen, for example code 512 and revision "a1b2"
     * give "512-a1b2".
     */
    val buildId = "${buildVersion.code}-${buildVersion.revision}"
    /**
     * The initial value is read once from the stored relogin feature state when the object is
     * constructed.
     */
    var isFingerprintActivated: Boolean by MediaSessionCompat.bindable(this, isBiometricFeatureEnabledInteractor.isFeatureEnabled(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE), 86, IntArray(0), false, null, 24)
    /**
     * Evaluated only once, so a later change in the device's biometric capability is not reflected
     * here.
     */
    val canUseBiometrics = canUseBiometricsInteractor.canUseBiometrics()
}
