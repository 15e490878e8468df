package de.jaltavo.app.inappbrowser.ui

import de.jaltavo.app.inappbrowser.interactor.GetReplacedUrlInteractor
import de.jaltavo.app.inappbrowser.interactor.GetUserAgentInteractor
import de.jaltavo.app.inappbrowser.interactor.IsInAppBrowserEnabledInteractor
import de.jaltavo.app.inappbrowser.interactor.TrackOrderConfirmationPageInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.GetUserStateInteractor
import de.jaltavo.core.util.hardware.VibratorCompat
import de.jaltavo.core.util.url.interactor.AppendHttpGetParameterInteractor
import de.jaltavo.core.util.url.interactor.CreateAuthorizationCodeForPortalInteractor
import mx.payback.client.android.R
import javax.inject.Inject

/**
 * Dependencies are public so the consumers and functions in this package can reach them through
 * the model.
 */
class InAppBrowserViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    val getReplacedUrlInteractor: GetReplacedUrlInteractor,
    val getUserStateInteractor: GetUserStateInteractor,
    val getCardNumberInteractor: GetCardNumberInteractor,
    val copyToClipboardInteractor: CopyToClipboardInteractor,
    val snackbarManager: SnackbarManager,
    val vibratorCompat: VibratorCompat,
    val resourceHelper: ResourceHelper,
    val createAuthorizationCodeForPortalInteractor: CreateAuthorizationCodeForPortalInteractor,
    val appendHttpGetParameterInteractor: AppendHttpGetParameterInteractor,
    val getUserAgentInteractor: GetUserAgentInteractor,
    val isInAppBrowserEnabledInteractor: IsInAppBrowserEnabledInteractor,
    val trackOrderConfirmationPageInteractor: TrackOrderConfirmationPageInteractor
) : BaseViewModel<InAppBrowserViewModelObservable>() {

    /**
     * Unit events, so only the emission matters.
     */
    val showEvent = SingleLiveEvent<Unit>()
    val hideEvent = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()

    /**
     * Emits the user agent to use for the loaded page.
     */
    val userAgentEvent = SingleLiveEvent<String>()

    /**
     * Emit the url to load, depending on whether the in-app browser is enabled.
     */
    val urlEnabled = SingleLiveEvent<String>()
    /**
     * For each result exactly one of urlEnabled or urlDisabled fires, chosen when the result
     * arrives.
     */
    val urlDisabled = SingleLiveEvent<String>()

    val titleRes = R.string.inappbrowser_adb_inappbrowser_frame

    /**
     * Plain var, not bindable, so changing it notifies no binding.
     */
    var initialized: Boolean = false

    /**
     * Carries the url and user agent together, so both are emitted from the same result.
     */
    data class Result(val url: String, val userAgent: String)

}
