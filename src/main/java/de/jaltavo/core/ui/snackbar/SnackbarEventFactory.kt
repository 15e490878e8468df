package de.jaltavo.core.ui.snackbar

import android.content.Context
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import mx.payback.client.android.R

/**
 * Builds the usual error snackbars.
 */
object SnackbarEventFactory {

    /** The device is offline. */
    @JvmStatic
    fun createOfflineEvent(context: Context) =
        createTextEvent(context.getString(R.string.network_error_offline))

    /** An error with a ready [message]. */
    @JvmStatic
    fun createTextEvent(message: String) = ShowSnackbarEvent(SnackbarType.ERROR, message)

    /** The message of a backend error. */
    @JvmStatic
    fun fromBackendErrorCode(resourceHelper: ResourceHelper, errorCode: BackendErrorCode) =
        createTextEvent(errorCode.getMessage(resourceHelper))
}
