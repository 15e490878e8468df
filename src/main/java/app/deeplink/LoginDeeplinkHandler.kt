/*
 * Answers a login deeplink with no screen: apply returns null for every context and URI it
 * receives.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import de.jaltavo.app.deeplinks.LoginWithDeeplinkInteractor

import io.reactivex.functions.BiFunction

class LoginDeeplinkHandler(private val interactor: LoginWithDeeplinkInteractor) : BiFunction<Context, Uri, Intent?> {
    override fun apply(context: Context, uri: Uri): Intent? {
        // This deeplink yields no intent.
        return null;
    }
}
