/*
 * Turns each navigation request of the core Navigator contract into an Intent for a concrete
 * activity of the app module, so core code can open app screens without knowing their classes.
 * Most methods delegate to the target activity's own createIntent factory, a few build an explicit
 * Intent directly, one builds an implicit ACTION_VIEW deeplink, and createOptionalIntent returns
 * null. The class keeps no state, so its methods can be called in any order.
 */
package de.jaltavo.app.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.jaltavo.app.account.ui.myaccount.MyAccountActivity
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.login.CoreLoginLegacyActivity
import de.jaltavo.app.ui.login.IntermediateLegacyActivity
import de.jaltavo.app.ui.login.LoginActivity
import de.jaltavo.app.ui.login.ReLoginInfoPageLegacyActivity
import de.jaltavo.app.ui.permissionflow.PermissionFlowActivity
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.navigator.MainSection
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.relogin.LoginMode
import mx.payback.client.android.R

class AppNavigator : Navigator {
    /**
     * Home is the account screen rather than MainActivity, and false is passed as its second
     * argument.
     */
    override fun createHomeIntent(context: Context): Intent = MyAccountActivity.createIntent(context, false)
    override fun createUrlIntent(context: Context, deeplink: String): Intent {
        // The scheme comes from a string resource, so a deeplink "shop/42" becomes
        // "<scheme>://shop/42"; the deeplink is appended as given, with no encoding, and Android
        // resolves the implicit Intent to whichever activity filters that scheme.
        val uri = Uri.parse("${context.getString(R.string.deeplinkscheme)}://$deeplink")
        return Intent(Intent.ACTION_VIEW, uri)
    }

    override fun createMainSectionIntent(
        context: Context,
        section: MainSection?
    ): Intent = MainActivity.createIntent(context, section)

    override fun createTitledUrlIntent(context: Context, redirectUri: String, accessCode: String): Intent =
        IntermediateLegacyActivity.createIntent(context, redirectUri, accessCode)

    override fun createInAppBrowserIntent(context: Context, inAppBrowserIntentConfig: InAppBrowserIntentConfig): Intent = InAppBrowserActivity.createIntent(context, inAppBrowserIntentConfig)
    override fun createOverviewIntent(context: Context): Intent =
        Intent(context, AccountBalanceDetailActivity::class.java)

    override fun createAccountBalanceIntent(context: Context): Intent =
        AccountBalanceListActivity.createIntent(context, "ACCOUNT_BALANCE_TRANSACTIONS_PAYBACK_TAG")

    override fun createLoginIntent(context: Context, loginMode: LoginMode): Intent =
        CoreLoginLegacyActivity.createIntent(context, loginMode)

    /**
     * rerouteIntent may be null and goes to the login screen unchanged.
     */
    override fun createForwardIntent(context: Context, rerouteIntent: Intent?): Intent =
        LoginActivity.createIntent(context, rerouteIntent)

    override fun createCollectIntent(context: Context): Intent = Intent(context, PermissionFlowActivity::class.java)

    override fun createPayFlowIntent(context: Context): Intent =
        ReLoginInfoPageLegacyActivity.createPayFlowIntent(context)

    /**
     * Always null, so callers must cope with having no optional screen.
     */
    override fun createOptionalIntent(context: Context): Intent? = null
}
