package de.jaltavo.core.ui.snackbar.events

import android.os.Parcelable
import com.google.android.material.snackbar.Snackbar
import kotlinx.parcelize.Parcelize

/**
 * Asks for a snackbar with [message]; [duration] is a Snackbar length constant or milliseconds.
 */
@Parcelize
data class ShowSnackbarEvent @JvmOverloads constructor(
    val type: SnackbarType,
    val message: String,
    val duration: Int = Snackbar.LENGTH_LONG
) : Parcelable
