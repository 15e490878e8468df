/*
 * Plugs the account balance feature into the service framework by exposing a tile and turning
 * deep-link URIs into screen intents. The tile's label, icon and click action are lambdas, so each
 * is evaluated only when the tile is used. The icon reads the runtime config at that moment, so
 * the config must hold a value by then.
 */
package de.jaltavo.app.accountbalance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.accountbalance.deeplinks.AccountBalanceMatcher
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceTile
import mx.payback.client.android.R

class AccountBalanceService(
    private val resourceHelper: ResourceHelper,
    private val accountBalanceMatcher: AccountBalanceMatcher,
    private val navigator: Navigator,
    private val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>,
) : PaybackService() {

    private val serviceTile = ServiceTile(
        label = { resourceHelper.getString(R.string.more_btn_account_balance) },
        icon = { checkNotNull(accountBalanceConfig.getValue()).serviceIcon },
        onClick = { context -> context.startActivity(navigator.createAccountBalanceIntent(context)) }
    )

    override val tile: ServiceTile = serviceTile

    /**
     * Patterns are tried in order and the first match wins; the list screen is created with null
     * as its second argument, and any other URI returns null, leaving it unhandled here.
     */
    override fun resolveIntent(context: Context, uri: Uri): Intent? = when {
        MediaSessionCompat.matchesDeeplink(uri, "accountbalance/detail/?") -> AccountBalanceDetailActivity.newIntent(context)
        MediaSessionCompat.matchesDeeplink(uri, "accountbalance/payback/?") -> AccountBalanceListActivity.createIntent(context, null)
        else -> null
    }
}
