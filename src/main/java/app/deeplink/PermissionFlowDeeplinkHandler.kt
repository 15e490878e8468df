/*
 * Maps any permission flow deeplink, even a null URI, to an intent for PermissionFlowActivity
 * without reading the URI.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import de.jaltavo.app.ui.permissionflow.PermissionFlowActivity

import io.reactivex.functions.BiFunction

object PermissionFlowDeeplinkHandler : BiFunction<Context, Uri?, Intent?> {
    override fun apply(context: Context, uri: Uri?) = Intent(context, PermissionFlowActivity::class.java)
}
