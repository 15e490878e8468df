/*
 * Picks a permission screen from the group query parameter and forwards group and partnerShortName
 * to it as extras.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionActivity
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionActivity
import de.jaltavo.core.common.internal.util.StringUtils

import io.reactivex.functions.BiFunction

object PermissionGroupDeeplinkHandler : BiFunction<Context, Uri, Intent?> {

    override fun apply(context: Context, uri: Uri): Intent? {
        var intent: Intent? = null
        val groupName = uri.getQueryParameter("group")
        // A missing or blank group yields null; e.g. ?group=email opens the newsletter screen and
        // ?group=ads the renewed one.
        if (groupName != null && !StringUtils.isNullOrBlank(groupName)) {
            // Case is ignored, so EMAIL also selects the newsletter screen.
            if (groupName.equals("email", ignoreCase = true)) {
                intent = Intent(context, NewsletterPermissionActivity::class.java).apply {
                    putExtra("group", uri.getQueryParameter("group"))
                    // When partnerShortName is absent, this extra is stored as null.
                    putExtra("partnerShortName", uri.getQueryParameter("partnerShortName"))
                }
            } else {
                intent = Intent(context, RenewedPermissionActivity::class.java).apply {
                    putExtra("group", uri.getQueryParameter("group"))
                    putExtra("partnerShortName", uri.getQueryParameter("partnerShortName"))
                }
            }
        }
        return intent
    }
}
