/*
 * Adapts a stored epoch-millisecond Long into an Instant so it can serve as an RxJava map
 * function.
 */
package de.jaltavo.app.ui.feed.data.repository

import de.jaltavo.core.storage.StorageManager
import io.reactivex.functions.Function
import org.threeten.bp.Instant

    // Turns a stored timestamp into an Instant; an empty result stays empty.
    object ResultToInstantMapper : Function<StorageManager.Result<Long?>,
            StorageManager.Result<Instant?>> {

        override fun apply(result: StorageManager.Result<Long?>): StorageManager.Result<Instant?> {
            // Example: a value of 1500 becomes an Instant 1.5 seconds after the epoch, and a null
            // value yields Result(null) instead of throwing.
            return result.value?.let { lastTimeInMilliseconds ->
                StorageManager.Result(Instant.ofEpochMilli(lastTimeInMilliseconds))
            } ?: StorageManager.Result<Instant?>(null)
        }
    }
