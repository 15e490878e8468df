/*
 * Returns lazy Completables that set up or clear the ad cache; nothing runs until subscribed, and
 * the shared flag makes repeated setup do nothing.
 */
package de.jaltavo.core.ad

import android.app.Application

import io.reactivex.Completable

import java.util.concurrent.atomic.AtomicBoolean

class AdCacheManager(
    internal val application: Application,
    internal val sizeMb: Int,
) {

    internal val initialized = AtomicBoolean()

    fun initialize(): Completable = Completable.fromAction(AdCacheInitializeAction(this))

    fun clear(): Completable = Completable.fromAction(AdCacheClearAction(this))

    companion object
}
