package de.jaltavo.core.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import io.reactivex.functions.BiFunction

/**
 * Turns a deep link into the intent that opens it. Subclasses either register regexes with
 * [addMatcher] or override [resolveIntent] themselves.
 */
abstract class DeepLinkMatcher {

    private val matchers = LinkedHashMap<String, BiFunction<Context, Uri, out Intent?>>()

    /**
     * [regex] has to match the whole of the link's host and path ("ecoupons/123" for
     * "scheme://ecoupons/123"), as the services' own matching does.
     */
    protected fun addMatcher(regex: String, intentFunction: BiFunction<Context, Uri, out Intent?>) {
        matchers[regex] = intentFunction
    }

    /** The intent of the first registered regex that matches [uri], or null. */
    open fun resolveIntent(context: Context, uri: Uri): Intent? =
        matchers.entries.firstOrNull { MediaSessionCompat.matchesDeeplink(uri, it.key) }?.value?.apply(context, uri)
}
