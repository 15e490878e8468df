package de.jaltavo.core.util.url.target

import android.content.Context
import android.content.Intent
import de.jaltavo.core.navigator.Navigator

/**
 * A kind of link (phone number, web page) that the app opens itself: it takes every URL that
 * matches its regex.
 */
abstract class RegexUrlTarget {

    abstract fun getUrlRegex(context: Context): String

    abstract fun createIntent(context: Context, url: String, navigator: Navigator): Intent

    /** Starts the intent of [createIntent]. */
    open fun open(context: Context, url: String, navigator: Navigator) {
        context.startActivity(createIntent(context, url, navigator))
    }

    fun matches(context: Context, url: String): Boolean = url.matches(Regex(getUrlRegex(context)))
}
