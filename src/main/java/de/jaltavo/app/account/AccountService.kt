/*
 * Maps incoming deeplink URIs to Intents for the account area, or returns null when no pattern
 * matches or a needed config entry is absent. Patterns are tested from top to bottom, and the
 * first match decides. Two patterns open MyAccountActivity directly. The rest read the current
 * AccountConfig through accountMatcher and invoke a createIntent function stored on one of its
 * myAccountConfig items.
 */
package de.jaltavo.app.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.account.deeplinks.AccountMatcher
import de.jaltavo.app.account.ui.myaccount.MyAccountActivity
import de.jaltavo.core.service.PaybackService

class AccountService(
  private val accountMatcher: AccountMatcher,
) : PaybackService() {
  /**
   * A null anywhere in the chain (accountConfig.get(), myAccountConfig, the item or its
   * createIntent) makes the result null instead of throwing. Every config-driven branch casts
   * context to Activity, so a non-Activity context throws ClassCastException once such a branch
   * matches.
   */
  override fun resolveIntent(context: Context, uri: Uri): Intent? {
    val intent = when {
      // The Boolean is false for the plain account link and true for the helpinghand reauth link
      // on the next line.
      MediaSessionCompat.matchesDeeplink(uri, "more/mypayback/?") -> MyAccountActivity.createIntent(context, false)
      MediaSessionCompat.matchesDeeplink(uri, "more/mypayback_helpinghand_reauth/?") -> MyAccountActivity.createIntent(context, true)
      // These config-driven branches return the produced Intent as is, with no extra deeplink
      // flags.
      MediaSessionCompat.matchesDeeplink(uri, "more/datachange/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.changeDataItem?.createIntent?.invoke(context as Activity)
      MediaSessionCompat.matchesDeeplink(uri, "more/permissions/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.changePermissionsItem?.createIntent?.invoke(context as Activity)
      MediaSessionCompat.matchesDeeplink(uri, "more/secretchangepin/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.changePinItem?.createIntent?.invoke(context as Activity)
      MediaSessionCompat.matchesDeeplink(uri, "more/secretchangepassword/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.changePasswordItem?.createIntent?.invoke(context as Activity)
      MediaSessionCompat.matchesDeeplink(uri, "more/help/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.helpItem?.createIntent?.invoke(context as Activity)
      // From here down, a produced Intent also passes through addDeeplinkFlags. The also block is
      // skipped when the chain yields null. This pattern lists both paybackcontact and
      // contactform.
      MediaSessionCompat.matchesDeeplink(uri, "more/(paybackcontact|contactform)/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.contactItem?.createIntent?.invoke(context as Activity)?.also { MediaSessionCompat.addDeeplinkFlags(it) }
      MediaSessionCompat.matchesDeeplink(uri, "more/info_app/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.appLegalsItem?.createIntent?.invoke(context as Activity)?.also { MediaSessionCompat.addDeeplinkFlags(it) }
      MediaSessionCompat.matchesDeeplink(uri, "dataprotection_payback/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.privacyLegalsItem?.createIntent?.invoke(context as Activity)?.also { MediaSessionCompat.addDeeplinkFlags(it) }
      MediaSessionCompat.matchesDeeplink(uri, "terms_payback/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.termsItem?.createIntent?.invoke(context as Activity)?.also { MediaSessionCompat.addDeeplinkFlags(it) }
      MediaSessionCompat.matchesDeeplink(uri, "more/legal/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.legalItem?.createIntent?.invoke(context as Activity)?.also { MediaSessionCompat.addDeeplinkFlags(it) }
      MediaSessionCompat.matchesDeeplink(uri, "imprint/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.imprintItem?.createIntent?.invoke(context as Activity)?.also { MediaSessionCompat.addDeeplinkFlags(it) }
      MediaSessionCompat.matchesDeeplink(uri, "more/licenses/?") -> accountMatcher.accountConfig.get()?.myAccountConfig?.licensesItem?.createIntent?.invoke(context as Activity)?.also { MediaSessionCompat.addDeeplinkFlags(it) }
      else -> null
    }

    return intent
  }
}
