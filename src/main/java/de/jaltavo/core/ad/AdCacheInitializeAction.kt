/*
 * Sets up the SDK's shared ad cache at most once per manager, using an "ads" folder and the
 * manager's size limit.
 */
package de.jaltavo.core.ad

import com.velrolia.android.sdk.cache.DriveCache

import io.reactivex.functions.Action

import java.io.File

internal class AdCacheInitializeAction(private val manager: AdCacheManager) : Action {

    override fun run() {
        if (!manager.initialized.getAndSet(true)) {
            AdLogger.log(manager, null, "init")

            val cacheDir = manager.application.cacheDir.absolutePath + "/ads"
            File(cacheDir).mkdir()

            DriveCache.getInstance().path = cacheDir
            // Megabytes to bytes as Long: 50 gives 52,428,800.
            DriveCache.getInstance().size = manager.sizeMb * 1024L * 1024L
        }
    }
}
