/*
 * Logs, then empties the SDK's shared ad cache; AdCacheManager.clear() runs it when subscribed.
 */
package de.jaltavo.core.ad

import com.velrolia.android.sdk.cache.DriveCache

import io.reactivex.functions.Action

internal class AdCacheClearAction(private val manager: AdCacheManager) : Action {

    override fun run() {
        AdLogger.log(manager, null, "clear")
        DriveCache.getInstance().clear()
    }
}
