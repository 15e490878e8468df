/*
 * Maps each loyalty program to a trusted-devices configuration whose navigator builds the intents
 * for the screens this feature links to. Programs differ only in their FAQ address and in whether
 * the user is sent to change a password or a PIN. Every branch goes through
 * buildTrustedDevicesConfig. It captures those two values in lambdas that create intents only when
 * they are invoked with an activity.
 */
package de.jaltavo.app.trusteddevices

import android.content.Intent
import androidx.core.net.toUri
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity
import de.jaltavo.app.account.ui.changesecret.ChangeSecretType
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity
import de.jaltavo.app.ui.webviews.AppWebViews
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import mx.payback.client.android.R

/**
 * The when is used as an expression, so it must be exhaustive, and a new program value needs its
 * own branch here.
 */
val appTrustedDevicesConfig: (loyaltyProgram: LoyaltyProgram) -> TrustedDevicesConfig = { loyaltyProgram ->
    when (loyaltyProgram) {
        // DE, IT, PL and MX send the user to a password change.
        LoyaltyProgram.DE -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-de.example/faq/2-schritt-verifizierung",
            changeSecretType = ChangeSecretType.PASSWORD
        )
        LoyaltyProgram.IT -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-it.example/domande-frequenti",
            changeSecretType = ChangeSecretType.PASSWORD,
        )
        LoyaltyProgram.PL -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-pl.example/pomoc-i-kontakt",
            changeSecretType = ChangeSecretType.PASSWORD,
        )
        LoyaltyProgram.MX -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-mx.example/preguntas-frecuentes",
            changeSecretType = ChangeSecretType.PASSWORD,
        )
        // AT and the programs after it send the user to a PIN change; HR through SI reuse the AT
        // domain with a per-country path.
        LoyaltyProgram.AT -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-at.example/faq",
            changeSecretType = ChangeSecretType.PIN,
        )
        LoyaltyProgram.HR -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-at.example/hr/faq",
            changeSecretType = ChangeSecretType.PIN,
        )
        LoyaltyProgram.CZ -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-at.example/cz/faq",
            changeSecretType = ChangeSecretType.PIN,
        )
        LoyaltyProgram.HU -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-at.example/hu/gyik",
            changeSecretType = ChangeSecretType.PIN,
        )
        LoyaltyProgram.SK -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-at.example/sk/faqs",
            changeSecretType = ChangeSecretType.PIN,
        )
        LoyaltyProgram.SI -> buildTrustedDevicesConfig(
            faqUrl = "https://www.rewards-at.example/si/faq",
            changeSecretType = ChangeSecretType.PIN,
        )
    }
}

/**
 * Builds a new config with new lambdas on every call, so there is no sharing or caching between
 * programs or calls.
 */
private fun buildTrustedDevicesConfig(
    faqUrl: String,
    changeSecretType: ChangeSecretType,
): TrustedDevicesConfig {
    // getValue throws if no CoreComponent is registered, so this must run after the injector map
    // is populated. The string itself is looked up only when faqIntent runs.
    val resourceHelper = (Injector.injectorMap.getValue(CoreComponent::class.java) as CoreComponent).resourceHelper

    // Only faqIntent and changeSecretIntent depend on the program; the data-protection and terms
    // screens are the same for all.
    return TrustedDevicesConfig(
        navigator = Navigator(
            changeSecretIntent = { activity ->
                ChangeSecretActivity.createIntent(activity, changeSecretType)
            },
            faqIntent = { activity ->
                val config = InAppBrowserIntentConfig(
                    uri = faqUrl.toUri(),
                    header = resourceHelper.getString(R.string.mfa_mgmt_info_title),
                    trackingTextId = R.string.trusted_devices_adb_faq,
                )
                Intent(activity, InAppBrowserActivity::class.java).apply {
                    // The config is attached under a literal key, so whatever reads it must use
                    // exactly this string. putExtra also needs the config to be Parcelable or
                    // Serializable.
                    putExtra("PARAM_CONFIG", config)
                }
            },
            dataProtectionIntent = { activity ->
                AssetsWebContentLegacyActivity.createIntent(
                    ctx = activity,
                    config = AppWebViews.APP_DATA_PROTECTION.assetsWebContentConfig,
                )
            },
            appTermsAndConditions = { activity ->
                AssetsWebContentLegacyActivity.createIntent(
                    activity, AppWebViews.APP_TERMS_AND_CONDITIONS.assetsWebContentConfig
                )
            },
        ),
    )
}
