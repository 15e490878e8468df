/*
 * Holds one pending authorization request and exposes its time, location and device name to the
 * layout. It also sends the user's confirm or deny answer through the review interactor.
 * initialize must run before onButtonClicked, because pendingRequest is lateinit. On a Success
 * result, an action-tracking event for the answer is sent first, then Approved or Denied is posted
 * on navigationEvents. On an Error result, the result's message is posted on errorEvents instead.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm

import android.support.v4.media.session.MediaSessionCompat
import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.interactor.ReviewAuthorizationChallengeRequestInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.AuthorizationResponse
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.tracking.TrackerDelegate
import mx.payback.client.android.R
import javax.inject.Inject

class TrustedDevicesAuthenticateConfirmViewModel @Inject internal constructor(
    private val reviewInteractor: ReviewAuthorizationChallengeRequestInteractor,
    private val resourceHelper: ResourceHelper,
    private val restApiErrorHandler: RestApiErrorHandler,
    val trackerDelegate: TrackerDelegate
) :
    BaseViewModel<TrustedDevicesAuthenticateConfirmViewModelObservable>() {
    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var pendingRequest: PendingAuthorizationRequest
    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()
    val errorEvents = SingleLiveEvent<String>()
    /**
     * One string id serves as the page name for page tracking and for both action events, and is
     * also passed to subscribeResult.
     */
    val authorizationTextResId = R.string.trusted_devices_adb_request_authorization

    fun initialize(request: PendingAuthorizationRequest) {
        pendingRequest = request

        request.run {
            // A null createdAt becomes an empty string before conversion; 0L is passed through
            // unchanged.
            observable.timestamp =
                TimeUtils.convertFromBackendToShortDisplayDateTimeString(createdAt.orEmpty(), 0L)
            // A null location or display name is replaced by a fallback string from resources, so
            // the layout never gets null here.
            observable.location = clientLocation
                ?: resourceHelper.getString(R.string.mfa_requestlist_clientlocation_unknown)
            observable.deviceName = clientDisplayName
                ?: resourceHelper.getString(R.string.mfa_requestlist_displayname_unknown)
        }
    }

    fun onButtonClicked(userResponse: AuthorizationResponse) {
        // checkNotNull throws IllegalStateException before any request is made if the request has
        // no challenge. The subscription is registered through addDisposable.
        addDisposable(MediaSessionCompat.subscribeResult(reviewInteractor(pendingRequest, userResponse, checkNotNull(pendingRequest.challenge))
                .applySchedulers(),
                restApiErrorHandler, authorizationTextResId) {
                    when (it) {
                        is ReviewAuthorizationChallengeRequestInteractor.Result.Success -> {
                            // The tracked action id depends on the answer: CONFIRM gives the
                            // authorized action and DENY gives the denied action, both with the
                            // same page name.
                            when (userResponse) {
                                AuthorizationResponse.CONFIRM -> AppHelpers.newActionTracking(trackerDelegate,
                                        R.string.trusted_devices_adb_request_authorized_action,
                                        trackerDelegate).apply { setPageNameId(authorizationTextResId) }.send()
                                AuthorizationResponse.DENY -> AppHelpers.newActionTracking(trackerDelegate,
                                        R.string.trusted_devices_adb_request_denied_action,
                                        trackerDelegate).apply { setPageNameId(authorizationTextResId) }.send()
                            }
                            // Navigation is posted only after tracking has been sent, and only on
                            // success, so a failed review leaves the user on this screen.
                            when (userResponse) {
                                AuthorizationResponse.CONFIRM -> navigationEvents.value = NavigateToDestinations.Approved
                                AuthorizationResponse.DENY -> navigationEvents.value = NavigateToDestinations.Denied
                            }
                        }
                        is ReviewAuthorizationChallengeRequestInteractor.Result.Error -> errorEvents.value = it.message
                    }
                })
    }

    /**
     * Sealed with two objects, so the fragment's when over a target can cover every case without
     * an else branch.
     */
    sealed class NavigateToDestinations {
        object Denied : NavigateToDestinations()
        object Approved : NavigateToDestinations()
    }
}
