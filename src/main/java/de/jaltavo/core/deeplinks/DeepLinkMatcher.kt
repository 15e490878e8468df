package de.jaltavo.core.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.functions.BiFunction

/**
 * Turns a deep link into the intent that opens it. Subclasses either register regexes with
 * [addMatcher] or override [resolveIntent] themselves.
 */
abstract class DeepLinkMatcher {

    private val matchers = LinkedHashMap<Regex, BiFunction<Context, Uri, Intent?>>()

    /**
     * [regex] has to match the whole of the link's host and path ("ecoupons/123" for
     * "scheme://ecoupons/123").
     */
    protected fun addMatcher(regex: String, intentFunction: BiFunction<Context, Uri, out Intent?>) {
        @Suppress("UNCHECKED_CAST")
        matchers[Regex(regex)] = intentFunction as BiFunction<Context, Uri, Intent?>
    }

    /** The intent of the first registered regex that matches [uri], or null. */
    open fun resolveIntent(context: Context, uri: Uri): Intent? {
        val link = (uri.host ?: "") + (uri.path ?: "")
        return matchers.entries.firstOrNull { it.key.matches(link) }?.value?.apply(context, uri)
    }
}
