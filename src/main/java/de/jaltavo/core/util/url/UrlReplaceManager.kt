package de.jaltavo.core.util.url

import android.content.Context
import app.shopping.url.UrlReplaceConsumer
import de.jaltavo.core.data.network.math.MathAccessCodeHelper
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Builds a link step by step on [urlSingle] (set the URL, fill its placeholders, the caller's own steps in
 * between) and opens it. One link at a time: each [setUrl] starts over.
 */
class UrlReplaceManager(
    @JvmField val mathAccessCodeHelper: MathAccessCodeHelper,
    @JvmField val placeholderHelper: PlaceholderHelper,
    @JvmField val shoppingContextHelper: ShoppingContextHelper,
    @JvmField val urlDispatcher: UrlDispatcher,
    @JvmField val userRepository: UserManager
) {

    @JvmField
    var urlSingle: Single<String> = Single.just("")

    fun setUrl(url: String) {
        urlSingle = Single.just(url)
    }

    /** The placeholders of [PlaceholderHelper.replacePlaceholders]; the caller's own steps may follow. */
    fun beginReplacement() {
        urlSingle = urlSingle.flatMap { url -> placeholderHelper.replacePlaceholders(url) }
    }

    /** The math access code, fetched last so it is fresh when the link opens. */
    fun endReplacement() {
        urlSingle = mathAccessCodeHelper.replaceAccessCode(urlSingle)
    }

    fun replacePlaceholders() {
        beginReplacement()
        endReplacement()
    }

    /** Opens the finished link through the [UrlDispatcher] (UrlReplaceConsumer). */
    fun open(context: Context) {
        urlSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UrlReplaceConsumer(this, context))
    }
}
