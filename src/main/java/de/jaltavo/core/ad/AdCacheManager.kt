package de.jaltavo.core.ad

import android.app.Application

import java.util.concurrent.atomic.AtomicBoolean

internal class AdCacheManager(
    internal val application: Application,
    internal val sizeMb: Int,
) {

    /**
     * The first AdCacheInitializeAction run sets this to true, and clearing the cache never resets
     * it.
     */
    internal val initialized = AtomicBoolean()

    companion object
}
