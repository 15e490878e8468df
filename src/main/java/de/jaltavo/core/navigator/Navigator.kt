/*
 * Contract for building Intents to app destinations. Each method takes a Context, and every one
 * returns a non-null Intent except createOptionalIntent, which may return null. Implementations
 * decide which screen each Intent targets.
 */
package de.jaltavo.core.navigator

import android.content.Context
import android.content.Intent
import de.jaltavo.core.relogin.LoginMode

interface Navigator {

    fun createHomeIntent(context: Context): Intent

    fun createUrlIntent(context: Context, url: String): Intent

    fun createMainSectionIntent(context: Context, section: MainSection?): Intent

    fun createTitledUrlIntent(context: Context, url: String, title: String): Intent

    fun createInAppBrowserIntent(context: Context, config: InAppBrowserIntentConfig): Intent

    fun createOverviewIntent(context: Context): Intent

    fun createAccountBalanceIntent(context: Context): Intent

    fun createLoginIntent(context: Context, loginMode: LoginMode): Intent

    /**
     * The wrapped intent is nullable, so implementations must cope with no forward target.
     */
    fun createForwardIntent(context: Context, intent: Intent?): Intent

    fun createCollectIntent(context: Context): Intent

    fun createPayFlowIntent(context: Context): Intent

    fun createOptionalIntent(context: Context): Intent?

}
