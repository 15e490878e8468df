/*
 * Turns a location permission result into a tracked action and a new bindable state for the
 * permission flow screen. handlePermissionResult first sends one tracking action for the result
 * and then writes the state on the observable. PermissionFlowViewModel_Factory assigns that
 * observable before it hands the view model out.
 */
package de.jaltavo.app.ui.permissionflow

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarManager
import mx.payback.client.android.R
import javax.inject.Inject

class PermissionFlowViewModel @Inject constructor(val checkPermissionInteractor: CheckPermissionInteractor,
                                                  val snackbarManager: SnackbarManager,
                                                  val trackerDelegate: TrackerDelegate,
                                                  val resourceHelper: ResourceHelper):
        BaseViewModel<PermissionFlowViewModelObservable>() {

    val stateEvent: SingleLiveEvent<PermissionFlowViewModelObservable.State> = SingleLiveEvent()
    val completionEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Both when blocks cover all three results, so every result sends exactly one tracking action
     * and sets exactly one state. All three actions carry the same step-two location page name and
     * differ only in their action id.
     */
    fun handlePermissionResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            PermissionResult.GRANTED -> {
                ActionTrackingRequestBuilder(R.string.adb_location_permission_granted, trackerDelegate).apply { setPageNameId(R.string.adb_permission_flow_step2_location) }.send()
            }
            PermissionResult.DENIED -> {
                ActionTrackingRequestBuilder(R.string.adb_location_permission_denied, trackerDelegate).apply { setPageNameId(R.string.adb_permission_flow_step2_location) }.send()
            }
            PermissionResult.DENIED_PERMANENTLY -> {
                ActionTrackingRequestBuilder(R.string.adb_location_permission_perm_denied, trackerDelegate).apply { setPageNameId(R.string.adb_permission_flow_step2_location) }.send()
            }
        }
        // DENIED and DENIED_PERMANENTLY both become PERMISSIONS_DENIED, so the bound UI cannot
        // tell them apart. Only the tracked action keeps that distinction.
        when (permissionResult) {
            PermissionResult.GRANTED -> observable.state = PermissionFlowViewModelObservable.State.PERMISSIONS_GRANTED
            PermissionResult.DENIED -> observable.state = PermissionFlowViewModelObservable.State.PERMISSIONS_DENIED
            PermissionResult.DENIED_PERMANENTLY -> observable.state = PermissionFlowViewModelObservable.State.PERMISSIONS_DENIED
        }
    }

    enum class PermissionResult {
        GRANTED, DENIED, DENIED_PERMANENTLY
    }
}
