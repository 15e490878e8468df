package de.jaltavo.app.ui.partnercontext

import mx.payback.client.android.R

/**
 * The partner contexts of this build, one per partner that can theme the feed.
 */
val countrySpecificValue: List<PartnerContextConfig> = listOf(
    PartnerContextConfig(
        partnerName = "DM",
        partnerShortName = "dm",
        toolbarPartnerLogoRes = R.drawable.partner_context_dm_logo,
        toolbarBackgroundColorRes = R.color.partner_context_dm_primary,
        contentBackgroundColorRes = R.color.partner_context_dm_background,
        toolbarContentColorRes = R.color.ds_on_color,
        flapPartnerLogoRes = R.drawable.partner_context_dm_logo,
        flapBackgroundColorRes = listOf(R.color.partner_context_dm_primary, R.color.partner_context_dm_secondary),
        contextGradientStart = R.color.partner_context_dm_primary,
        contextGradientEnd = R.color.partner_context_dm_secondary,
        welcomeTextRes = R.string.partner_context_dm_welcome,
        splashLogoRes = R.drawable.partner_context_dm_logo,
        splashBackgroundImageRes = R.drawable.partner_context_dm_splash_background,
        allowContextExit = true,
        showPbGoFlapHeadline = true,
        goBarBackgroundFlapsPartnerContextColorRes = R.color.partner_context_dm_primary,
        goBarBackgroundFlapsShownColorDefaultRes = R.color.go_title_bg_flaps_shown,
        isGoUnlimited = true,
        isGoUnlimitedAvailable = true
    )
)

/**
 * Every partner context that can be started, by deeplink, flap or the go unlimited overview.
 */
val partnerContextConfigs: List<PartnerContextConfig> = countrySpecificValue
