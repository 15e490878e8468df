/*
 * Immutable value pairing an action id resource with an optional Bundle.
 */
package de.jaltavo.core.ui.snackbar.events

import android.os.Bundle
import androidx.annotation.IdRes

data class SnackbarClickedEvent(@IdRes val actionId: Int, val bundle: Bundle?)
