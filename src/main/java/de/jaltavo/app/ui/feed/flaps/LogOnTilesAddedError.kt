/*
 * Logs errors from the tiles-added animation check at debug level.
 */
package de.jaltavo.app.ui.feed.flaps

import timber.log.Timber

object LogOnTilesAddedError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.d(e)
}
