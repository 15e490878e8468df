/*
 * Loads the multi-factor dashboard on refresh and, when its status is MFA_ACTIVE, builds the list
 * of trusted devices for the screen. onRefresh sends a page tracking request and subscribes to the
 * dashboard call, which hands each result to onDashboardLoaded. That method passes the backend
 * devices to initializeList, which first asks whether this device is among them. Only then are the
 * mapped items and the removable flag published. Clicks publish one NavigateToDestinations value
 * on navigation, and a failed trust check posts a general error text to errorMessage.
 */
package de.jaltavo.app.trusteddevices.ui.management.list

import android.support.v4.media.session.MediaSessionCompat

import androidx.lifecycle.MutableLiveData

import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor
import de.jaltavo.app.trusteddevices.interactor.IsDeviceInListOfTrustedDevicesInteractor
import de.jaltavo.app.trusteddevices.model.ListItem
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetMfaDashboard
import de.jaltavo.core.api.data.MfaStatus
import de.jaltavo.core.api.data.TrustedDeviceListItem
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder

import javax.inject.Inject

import mx.payback.client.android.R

import timber.log.Timber

class TrustedDevicesListViewModel @Inject constructor(
    private val isDeviceInListOfTrustedDevicesInteractor: IsDeviceInListOfTrustedDevicesInteractor,
    val getMfaDashboardInteractor: GetMfaDashboardInteractor,
    private val areNotificationsEnabledInteractor: AreNotificationsEnabledInteractor,
    val restApiErrorHandler: RestApiErrorHandler,
    private val resourceHelper: ResourceHelper,
    private val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesListViewModelObservable>() {

    /**
     * Holds the backend devices, plus one trailing add or limit entry when this device is not
     * trusted; it is set only after the trust check succeeds.
     */
    val listItems = MutableLiveData<List<ListItem>>()
    /**
     * True unless exactly one device came back: 1 gives false, while 0 or 2 give true.
     */
    val devicesRemovable = MutableLiveData<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    /**
     * Written by onDeviceRemoveClicked and onAddDeviceClicked, one destination per click.
     */
    val navigation = SingleLiveEvent<NavigateToDestinations>()
    /**
     * The same resource id is used for page tracking and passed with every subscribeResult call.
     */
    val titleResId = R.string.trusted_devices_adb_devices_list

    fun onRefresh() {
        PageTrackingRequestBuilder(titleResId, trackerDelegate).send()
        // doOnSubscribe turns loading on, and doFinally turns it off again on success, on error or
        // on dispose, so the flag cannot stay set after the call ends.
        val dashboard = getMfaDashboardInteractor()
            .doOnSubscribe { observable.loading = true }
            .doFinally { observable.loading = false }
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(dashboard),
                restApiErrorHandler,
                titleResId,
                null,
                { result: GetMfaDashboard.Result -> onDashboardLoaded(result) },
                4
            )
        )
    }

    fun onDashboardLoaded(result: GetMfaDashboard.Result) {
        // Any other status leaves listItems and devicesRemovable as they were, so an earlier list
        // stays shown.
        if (MfaStatus.fromValue(result.response.mfaStatus) == MfaStatus.MFA_ACTIVE) {
            // A null device list becomes an empty one, so both the trust check and the mapping get
            // a list rather than null.
            initializeList(result.response.trustedDevices ?: emptyList())
        }
    }

    fun onDeviceRemoveClicked(device: ListItem.Device) {
        // Carries the clicked item so the remove destination knows which device is meant.
        navigation.value = NavigateToDestinations.RemoveDevice(device)
    }

    /**
     * Adding this device needs notifications for the login requests; without them the
     * notifications screen comes first.
     */
    fun onAddDeviceClicked() {
        navigation.value = if (areNotificationsEnabledInteractor.areNotificationsEnabled()) {
            NavigateToDestinations.AddDevice
        } else {
            NavigateToDestinations.Push
        }
    }

    private fun initializeList(deviceList: List<TrustedDeviceListItem>) {
        // doOnEvent sees both outcomes: a Failure result value or a thrown error each posts the
        // general error text, and postValue allows this from any thread.
        val isThisDeviceTrustedSingle = applySchedulers(isDeviceInListOfTrustedDevicesInteractor(deviceList))
            .doOnEvent { r: Any?, t: Throwable? ->
                if (r is RestApiClient.Result.Failure || t != null) {
                    Timber.d(t, "Error while initializing trusted devices list")
                    errorMessage.postValue(resourceHelper.getString(R.string.general_error))
                }
            }
        addDisposable(
            MediaSessionCompat.subscribeResult(
                isThisDeviceTrustedSingle,
                restApiErrorHandler,
                titleResId,
                null,
                { isThisDeviceTrusted: Boolean ->
                    val devices = deviceList.map {
                        // Each backend entry becomes a Device whose registeredAt is the converted
                        // date inserted into the localized template; canBeRemoved is false for
                        // every item.
                        ListItem.Device(
                            memberDeviceIdentifier = it.memberDeviceIdentifier,
                            deviceDisplayName = it.deviceDisplayName,
                            registeredAt = String.format(
                                resourceHelper.getString(R.string.mfa_mgmt_listddevices_registereddate),
                                TimeUtils.convertFromBackendToDisplayString(it.registeredAt, 0L)
                            ),
                            canBeRemoved = false
                        )
                    }
                    // The add-device entry is added only when this device is not yet trusted. Two
                    // devices seen from an untrusted phone give three items. At the limit the
                    // entry says so instead.
                    val list = devices.run {
                        // A trusted device gets the plain device list with no trailing entry.
                        if (isThisDeviceTrusted) this
                        else this.toMutableList<ListItem>().apply {
                            // With 5 devices and an untrusted phone there are 6 items ending in
                            // MaxDevicesReached; with 4 devices there are 5 items ending in
                            // AddDevice.
                            add(if (size >= MAX_TRUSTED_DEVICES) ListItem.MaxDevicesReached() else ListItem.AddDevice)
                        }
                    }
                    listItems.setValue(list)
                    // Counts only backend devices, not the trailing entry, so 1 device plus
                    // AddDevice still gives false.
                    devicesRemovable.setValue(devices.size != 1)
                },
                4
            )
        )
    }

    private companion object {
        /** A member can trust this many devices at most. */
        const val MAX_TRUSTED_DEVICES = 5
    }

    /**
     * Sealed, so a when over the three destinations can be exhaustive without an else branch.
     */
    sealed class NavigateToDestinations {
        data class RemoveDevice(val device: ListItem.Device) : NavigateToDestinations()
        object AddDevice : NavigateToDestinations()
        object Push : NavigateToDestinations()
    }
}
