package de.jaltavo.core.util.url.target

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.jaltavo.core.navigator.Navigator
import mx.payback.client.android.R

/**
 * A link in the app's own scheme; it opens the app's deeplink handling.
 */
class PbMobilTarget : RegexUrlTarget() {

    override fun getUrlRegex(context: Context): String = "${Regex.escape(context.getString(R.string.deeplinkscheme))}://.*"

    override fun createIntent(context: Context, url: String, navigator: Navigator): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
}
