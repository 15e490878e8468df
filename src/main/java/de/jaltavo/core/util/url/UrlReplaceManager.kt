package de.jaltavo.core.util.url

import android.content.Context
import de.jaltavo.core.data.network.math.MathAccessCodeHelper
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Builds a link step by step on [urlSingle] (set the URL, fill its placeholders, the caller's own
 * steps in between) and opens it. One link at a time: each [setUrl] starts over.
 */
class UrlReplaceManager(
    private val mathAccessCodeHelper: MathAccessCodeHelper,
    @JvmField val placeholderHelper: PlaceholderHelper,
    private val shoppingContextHelper: ShoppingContextHelper,
    private val urlDispatcher: UrlDispatcher,
    @JvmField val userRepository: UserManager
) {

    @JvmField
    var urlSingle: Single<String> = Single.just("")

    fun setUrl(url: String) {
        urlSingle = Single.just(url)
    }

    /** The placeholders that need no network; the caller's own steps may follow. */
    fun beginReplacement() {
        urlSingle = urlSingle.flatMap { url -> placeholderHelper.replacePlaceholders(url) }
    }

    /** The math access code, fetched last so it is fresh when the link opens. */
    fun endReplacement() {
        urlSingle = urlSingle.flatMap { url -> mathAccessCodeHelper.replaceAccessCode(url) }
    }

    fun replacePlaceholders() {
        beginReplacement()
        endReplacement()
    }

    /** Opens the finished link through the [UrlDispatcher]; a failure is only logged. */
    fun open(context: Context) {
        urlSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { url -> urlDispatcher.dispatch(url, context) },
                { Timber.w(it, "Could not open url") }
            )
    }
}
