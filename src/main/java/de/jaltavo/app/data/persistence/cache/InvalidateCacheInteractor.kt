/*
 * Wipes cached app data so that feed, teasers and related content are fetched again. A single
 * Completable first deletes Glide's disk cache and a set of preference entries, then the feed
 * store and the teaser cache are cleared, in that order. Nothing happens until the returned
 * Completable is subscribed, and invalidateCachedData simply returns clearAllData.
 */
package de.jaltavo.app.data.persistence.cache

import android.app.Application
import com.bumptech.glide.Glide
import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateDigitalAliasResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetAliasBarcodeCodeResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberAliasesResponse
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import app.feed.DeleteFeedCallable
import app.teaser.rx.TeaserCacheClearCallable
import io.reactivex.Completable

class InvalidateCacheInteractor constructor(
    val sharedPrefManager: SharedPrefManager,
    val application: Application,
    val feedManager: FeedManager,
    val teaserManager: TeaserManager
) {

    /**
     * Runnable that clears only Glide's disk cache, leaving preferences, feed and teasers
     * untouched.
     */
    class ClearAllDataRunnable(val interactor: InvalidateCacheInteractor) : Runnable {
        override fun run() {
            Glide.get(interactor.application).clearDiskCache()
        }
    }

    fun clearAllData(): Completable {
        val clearSharedPrefObservable = Completable.fromAction {
            // Glide requires clearDiskCache to run off the main thread, so the caller must
            // subscribe on a background scheduler.
            Glide.get(application).clearDiskCache()
            val prefsMap = sharedPrefManager.preferences.all
            prefsMap.entries.forEach {
                // Keys are matched by prefix, so a key made of the FEED_UPDATE_TIME or
                // TEASER_UPDATE_TIME name followed by any suffix is removed, as is the bare name
                // itself.
                if (it.key.startsWith(AppConfigKeys.FEED_UPDATE_TIME.name)
                    || it.key.startsWith(AppConfigKeys.TEASER_UPDATE_TIME.name)
                ) {
                    sharedPrefManager.remove(it.key)
                }
            }
            sharedPrefManager.remove(AppConfigKeys.COUPON_LAST_UPDATE_TIME)
            sharedPrefManager.remove(AppConfigKeys.FEED_USER_CONTEXT_VALUE)
            sharedPrefManager.remove(AppConfigKeys.TEASER_USER_CONTEXT_VALUE)
            sharedPrefManager.remove(AppConfigKeys.TIMES_ENABLE_FINGERPRINT_SHOWN)
            sharedPrefManager.preferences.remove("HELPING_HANDS_SHOW_COUNT")
            sharedPrefManager.preferences.remove("HELPING_HANDS_SHOW_TIME")
            // These three entries are keyed by the response classes' simple names, so renaming a
            // class changes which key gets removed.
            sharedPrefManager.preferences.remove(CreateDigitalAliasResponse::class.java.simpleName)
            sharedPrefManager.preferences.remove(GetMemberAliasesResponse::class.java.simpleName)
            sharedPrefManager.preferences.remove(GetAliasBarcodeCodeResponse::class.java.simpleName)
        }
        val clearFeedCallable = DeleteFeedCallable(feedManager)
        val clearTeaserCallable = TeaserCacheClearCallable(teaserManager)
        // andThen starts each step only after the previous one completes; if any step fails, the
        // later steps do not run and the error reaches the subscriber.
        return clearSharedPrefObservable.andThen(Completable.fromCallable(clearFeedCallable))
            .andThen(
                Completable.fromCallable(clearTeaserCallable)
            )
    }

    /**
     * Clears the cached data, so that feed, teasers and coupons load anew.
     */
    fun invalidateCachedData(): Completable = clearAllData()
}
