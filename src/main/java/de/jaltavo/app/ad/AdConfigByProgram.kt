/*
 * Maps each loyalty program to an AdConfig. Five programs get a config built around their own
 * network ID. The other five get an AdConfig with null data.
 */
package de.jaltavo.app.ad

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

internal fun buildAdConfigByProgram(): (program: LoyaltyProgram) -> AdConfig {
    return { program ->
        when (program) {
            // buildAdConfig runs on every lookup, so the components are resolved again on each
            // call.
            LoyaltyProgram.DE -> buildAdConfig(AD_NETWORK_ID_DE)
            LoyaltyProgram.AT -> buildAdConfig(AD_NETWORK_ID_AT)
            LoyaltyProgram.IT -> buildAdConfig(AD_NETWORK_ID_IT)
            LoyaltyProgram.PL -> buildAdConfig(AD_NETWORK_ID_PL)
            LoyaltyProgram.MX -> buildAdConfig(AD_NETWORK_ID_MX)

            LoyaltyProgram.HR,
            LoyaltyProgram.HU,
            LoyaltyProgram.SI,
            LoyaltyProgram.CZ,
            LoyaltyProgram.SK -> AdConfig(null)
        }
    }
}

private const val AD_NETWORK_ID_AT = "3298"
private const val AD_NETWORK_ID_DE = "408"
private const val AD_NETWORK_ID_IT = "3336"
private const val AD_NETWORK_ID_MX = "3347"
private const val AD_NETWORK_ID_PL = "3375"
