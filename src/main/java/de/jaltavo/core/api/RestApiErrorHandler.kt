package de.jaltavo.core.api

import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.relogin.ReloginSubject
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import mx.payback.client.android.R
import java.util.Collections

class RestApiErrorHandler(
  private val trackerDelegate: TrackerDelegate,
  private val snackbarManager: SnackbarManager,
  private val resourceHelper: ResourceHelper,
  private val connectivityChecker: ConnectivityChecker,
  private val reloginSubject: ReloginSubject,
  private val entitlementPermissionsSubject: EntitlementPermissionSubject
) {
  /**
   * @param onSuccess A function that accepts the Result.Success value; does nothing by default
   * @param messageResId A string resource id that identifies this call for tracking
   * @param trackingParams Optional additional parameters to add to the call
   */
  fun <T> handleErrors(
    result: RestApiClient.Result<T>,
    messageResId: Int,
    trackingParams: Map<String, String> = mapOf(),
    onSuccess: (T) -> Unit = {}
  ) {
    // CacheError is the only failure that shows nothing and tracks nothing.
    when (result) {
      is RestApiClient.Result.Success -> {
        onSuccess(result.value)
      }
      is RestApiClient.Result.Failure.ApiError -> {
        // Common errors emit a relogin signal and CDM errors emit the service name with null to
        // the entitlement subject, both without a snackbar; only other codes show one.
        if (result.isCommonError) {
          val reloginPayload = ReloginSubject.Payload(
            ReloginSubject.Signal.RELOGIN,
            BackendErrorCode.fromValue(result.code)
          )
          reloginSubject.subject.onNext(reloginPayload)
        } else if (result.isCdmError) {
          entitlementPermissionsSubject.subject.onNext(
            Pair(
              result.serviceName,
              null
            )
          )
        } else {
          val backendError = BackendErrorCode.fromValue(result.code)
          val event = SnackbarEventFactory.fromBackendErrorCode(resourceHelper, backendError)
          snackbarManager.show(event)
        }
        // Runs for all three ApiError branches, after the signal or snackbar has been issued.
        trackErrorCode(result.code, messageResId, trackingParams)
      }
      is RestApiClient.Result.Failure.HttpError -> {
        val errorType = BackendErrorCode.NETWORK_ERROR_STATUSCODE
        showErrorSnackbar(errorType.getMessage(resourceHelper))
        // The HTTP status is appended so tracking can tell statuses apart, e.g. status 503 is
        // tracked as "<errorCode>_503".
        trackErrorCode("${errorType.errorCode}_${result.code}", messageResId, trackingParams)
      }
      is RestApiClient.Result.Failure.NetworkError -> {
        // Connectivity is read when the result is handled. Online means the failure had another
        // cause and is reported as a status error; otherwise it is reported as offline.
        if (connectivityChecker.currentState() is ConnectivityChecker.State.Online) {
          val errorType = BackendErrorCode.NETWORK_ERROR_STATUSCODE
          showErrorSnackbar(errorType.getMessage(resourceHelper))
          trackErrorCode(errorType.errorCode, messageResId, trackingParams)
        } else {
          val errorType = BackendErrorCode.NETWORK_ERROR_OFFLINE
          showErrorSnackbar(errorType.getMessage(resourceHelper))
          trackErrorCode(errorType.errorCode, messageResId, trackingParams)
        }
      }
      is RestApiClient.Result.Failure.JsonError -> {
        val errorType = BackendErrorCode.NETWORK_ERROR_INVALID_RESPONSE
        showErrorSnackbar(errorType.getMessage(resourceHelper))
        trackErrorCode(errorType.errorCode, messageResId, trackingParams)
      }
      is RestApiClient.Result.Failure.CacheError -> {
        // if you really have cache errors, handle
      }
    }
  }

  /**
   * Show a red snackbar with an error string message
   */
  private fun showErrorSnackbar(errorMessage: String) {
    val snackbarEvent =
      ShowSnackbarEvent(
        type = SnackbarType.ERROR,
        message = errorMessage
      )
    snackbarManager.show(snackbarEvent)
  }

  /**
   * Track the error code as an error action.
   * @param errorCode A shorter value to identify the error
   * @param messageResId The string resource id that identifies the call
   * @param trackingParams Optional additional parameters to add to the call
   */
  private fun trackErrorCode(
    errorCode: String,
    messageResId: Int,
    trackingParams: Map<String, String>
  ) {
    // Builds a flat key, value, key, value list. page.errorcode is put first, so a trackingParams
    // entry with the same key replaces it. Example: "E1" with {"a" to "b"} gives
    // ["page.errorcode", "E1", "a", "b"].
    val params = Collections.singletonMap("page.errorcode", errorCode)
      .toMutableMap()
      .apply { putAll(trackingParams) }
      .toList()
      .flatMap { entry ->
        mutableListOf(entry.first, entry.second)
      }

    // The spread operator passes the flattened list as separate vararg parameters.
    val trackAction = ActionTrackingRequestBuilder.createBundle(
      pageNameId = messageResId,
      actionId = R.string.adb_error,
      params = *params.toTypedArray()
    )

    trackerDelegate.track(trackAction)
  }
}
