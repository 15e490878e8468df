package de.jaltavo.core.reactive.commands

import androidx.annotation.StringRes
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.data.errors.PaybackError
import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.reactive.ApiError
import de.jaltavo.core.reactive.Command
import de.jaltavo.core.reactive.HttpError
import de.jaltavo.core.relogin.ReloginSubject
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.util.networking.NetworkUtils
import retrofit2.HttpException
import timber.log.Timber

/**
 * The last link of an error chain for the legacy client's errors: a session error asks for a relogin, any other error
 * is shown as a snackbar; each is tracked as an error action of the screen set by [setOmnitureViewId] or [pageName].
 */
class ErrorCommand(
    private val trackerDelegate: TrackerDelegate,
    private val networkUtils: NetworkUtils,
    private val logoutSubject: LogoutSubject,
    private val snackbarManager: SnackbarManager,
    private val reloginSubject: ReloginSubject,
    private val resourceHelper: ResourceHelper
) : Command<Throwable>() {

    @StringRes
    private var omnitureViewId = 0

    /** The tracked page's name; takes precedence over the view id. */
    @JvmField
    var pageName: String? = null

    /** Key/value pairs sent with the error action. */
    @JvmField
    var omnitureContextData: Array<String>? = null

    /** Backend error codes this command leaves to the next link. */
    @JvmField
    var errorCodes: Array<String> = emptyArray()

    @JvmField
    var showSnackbar = true

    @JvmField
    var showDialog = false

    /** Whether the error is tracked. */
    @JvmField
    var reportEnabled = true

    fun setOmnitureViewId(@StringRes omnitureViewId: Int) {
        this.omnitureViewId = omnitureViewId
    }

    override fun process(t: Throwable): Result {
        Timber.e(t)
        val errorCode = getErrorCode(t)
        if (t is ApiError && errorCode in errorCodes) {
            return Result.Continue
        }
        when {
            t is ApiError && errorCode.matches(Regex(PaybackError.AUTH_ERROR_CODE_REGEX)) ->
                reloginSubject.subject.onNext(ReloginSubject.Payload(ReloginSubject.Signal.RELOGIN, t.backendErrorCode))
            showSnackbar || showDialog -> snackbarManager.show(
                if (t is ApiError) {
                    SnackbarEventFactory.createTextEvent(t.backendErrorCode.getMessage(resourceHelper, errorCode))
                } else {
                    SnackbarEventFactory.createTextEvent(errorTypeOf(t).getMessage(resourceHelper))
                }
            )
        }
        if (reportEnabled) {
            val tracking = trackerDelegate.newErrorActionTracking(errorCode)
            pageName?.let { tracking.setPageName(it) } ?: tracking.setPageNameId(omnitureViewId)
            omnitureContextData?.let { tracking.addMetaData(*it) }
            tracking.send()
        }
        return Result.Return
    }

    private fun errorTypeOf(t: Throwable): BackendErrorCode = when {
        t is HttpError && t.reason == HttpError.Reason.JSON -> BackendErrorCode.NETWORK_ERROR_INVALID_RESPONSE
        t is HttpError && t.reason == HttpError.Reason.HTTP -> BackendErrorCode.NETWORK_ERROR_STATUSCODE
        networkUtils.isNoInternetConnection() -> BackendErrorCode.NETWORK_ERROR_OFFLINE
        t is HttpError -> BackendErrorCode.NETWORK_ERROR_NOT_REACHABLE
        else -> BackendErrorCode.UNKNOWN
    }

    companion object {

        /**
         * The code that identifies [throwable] in tracking: the backend's fault code, or the network error's code (with
         * the HTTP status, e.g. `network_error_statuscode_503`).
         */
        @JvmStatic
        fun getErrorCode(throwable: Throwable): String = when {
            throwable is ApiError -> throwable.getResponse<MessageResponse>()
                .faultMessage?.code ?: throwable.backendErrorCode.errorCode
            throwable is HttpError && throwable.reason == HttpError.Reason.HTTP ->
                "${BackendErrorCode.NETWORK_ERROR_STATUSCODE.errorCode}_${(throwable.cause as? HttpException)?.code()}"
            throwable is HttpError && throwable.reason == HttpError.Reason.JSON -> BackendErrorCode.NETWORK_ERROR_INVALID_RESPONSE.errorCode
            throwable is HttpError -> BackendErrorCode.NETWORK_ERROR_NOT_REACHABLE.errorCode
            else -> BackendErrorCode.UNKNOWN.errorCode
        }
    }
}
