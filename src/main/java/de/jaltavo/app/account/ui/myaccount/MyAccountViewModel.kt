/*
 * Runs the account screen by feeding a bound MyAccountViewModelObservable and reacting to it.
 * onInitialized subscribes to the account config stream and the card number source, and the small
 * consumer classes write each result into the observable or hand failures to a new ErrorCommand.
 * The copy actions put the card number or build info on the clipboard, vibrate and show an info
 * snackbar. A change of the fingerprint flag arrives in onPropertyChanged, which stores the
 * relogin feature state and shows a matching snackbar. The observable is assigned by the factory
 * right after construction, so it must be set before onInitialized or any copy call reads it.
 */
package de.jaltavo.app.account.ui.myaccount

import android.os.Build
import androidx.annotation.StringRes
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.MyAccountItem
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.kotlin.ext.digits
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import de.jaltavo.core.user.GetUserInteractor
import de.jaltavo.core.util.hardware.VibratorCompat
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 * errorCommandProvider is kept as a Provider so that one command is fetched per failure instead of
 * one at construction.
 */
class MyAccountViewModel @Inject constructor(
    private val accountConfig: RuntimeConfig<AccountConfig>,
    private val getUserInteractor: GetUserInteractor,
    private val setBiometricStateEnabledInteractor: SetBiometricStateEnabledInteractor,
    private val getCardNumberInteractor: GetCardNumberInteractor,
    private val copyToClipboardInteractor: CopyToClipboardInteractor,
    internal val getConnectivityInteractor: GetConnectivityInteractor,
    private val vibratorCompat: VibratorCompat,
    private val snackbarManager: SnackbarManager,
    private val resourceHelper: ResourceHelper,
    @JvmField val trackerDelegate: TrackerDelegate,
    internal val errorCommandProvider: Provider<ErrorCommand>,
    private val canUseBiometricsInteractor: CanUseBiometricsInteractor
) : BaseViewModel<MyAccountViewModelObservable>() {

    companion object

    @JvmField
    internal val dismissEvent = SingleLiveEvent<Unit>()
    /**
     * This is a SingleLiveEvent, so the refresh request is delivered once and is not replayed to
     * an observer that subscribes later.
     */
    @JvmField
    internal val refreshEvent = SingleLiveEvent<Unit>()
    @JvmField
    internal val resetEvent = SingleLiveEvent<Unit>()
    @JvmField
    internal val accountItemEvent = SingleLiveEvent<MyAccountItem>()

    /**
     * Passed to ErrorCommand.setOmnitureViewId when the card number lookup fails.
     */
    @JvmField
    internal val errorMessageRes = R.string.account_adb_myaccount

    override fun onInitialized() {
        super.onInitialized()
        // Each config emission overwrites accountConfig with the wrapped value, so a later
        // emission replaces an earlier one.
        accountConfig.observe().subscribe(MyAccountViewModelOnInitialized1(this))
        // On success the card number goes into the observable, and on error OnInitialized3 handles
        // the Throwable.
        getCardNumberInteractor().subscribe(MyAccountViewModelOnInitialized2(this), MyAccountViewModelOnInitialized3(this))
    }

    /**
     * Starts the screen; [showFingerprintHelpingHand] also asks the screen to point at the
     * fingerprint relogin switch.
     */
    fun onInitialized(showFingerprintHelpingHand: Boolean) {
        // The subscriptions are started before the refresh event fires, so the screen reacts to a
        // view model that is already initialized.
        onInitialized()
        if (showFingerprintHelpingHand) refreshEvent.setValue(Unit)
    }

    fun trackState(@StringRes titleResId: Int) = trackerDelegate.trackPage(titleResId)

    fun copyCardNumber() {
        // Only digits() of the displayed card number is copied, under a fixed clip label.
        copyToClipboardInteractor("PointsClub Card Number", observable.userCardNumber.digits())
        vibratorCompat.vibrate(200)
        snackbarManager.show(ShowSnackbarEvent(SnackbarType.INFO, resourceHelper.getString(R.string.inapp_browser_copy_number_confirmation_a)))
    }

    fun copyBuildInfo(): Boolean {
        // The format arguments are in the order version name, build id, OS release and then
        // manufacturer with model joined without a separator, for example "Google" and "Pixel"
        // become "GooglePixel".
        val clipDataContent = resourceHelper.getString(R.string.appversion_copy_to_clipboard_content).format(observable.versionName, observable.buildId,
                Build.VERSION.RELEASE, "${Build.MANUFACTURER}${Build.MODEL}")
        copyToClipboardInteractor("PointsClub Build info", clipDataContent)
        vibratorCompat.vibrate(200)
        snackbarManager.show(ShowSnackbarEvent(SnackbarType.INFO, resourceHelper.getString(R.string.appversion_copy_to_clipboard_notification)))
        // Returns true unconditionally, so the Boolean carries no success information.
        return true
    }

    /**
     * Only the fingerprint flag's id is handled, and every other field id is ignored.
     */
    override fun onPropertyChanged(fieldId: Int) {
        when (fieldId) {
            // binding field id of isFingerprintActivated
            86 -> {
                // The message and the snackbar type both come from the same new flag value.
                // Switching on gives the activate text with SUCCESS, and switching off gives the
                // deactivate text with WARNING.
                val msgId = if (observable.isFingerprintActivated) {
                    R.string.android_fingerprint_msg_activate
                } else {
                    R.string.android_fingerprint_msg_deactivate
                }
                val snackbarType = if (observable.isFingerprintActivated) {
                    SnackbarType.SUCCESS
                } else {
                    SnackbarType.WARNING
                }
                // The new state is persisted before the snackbar is shown, so the stored relogin
                // setting follows each toggle of the switch.
                setBiometricStateEnabledInteractor.setFeatureEnabled(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE, observable.isFingerprintActivated)
                snackbarManager.show(ShowSnackbarEvent(snackbarType, resourceHelper.getString(msgId)))
            }
        }
    }
}
