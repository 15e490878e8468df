/*
 * Pairs loyalty programs with a partner context that is forced when none has been set.
 * PartnerContextCoordinator falls back to these pairs.
 */
package de.jaltavo.app.ui.feed.partnercontext

import de.jaltavo.app.ui.partnercontext.PartnerContextConfig
import de.jaltavo.app.ui.partnercontext.countrySpecificValue
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

internal data class GoLoyaltyProgramConfig(
    val loyaltyProgram: LoyaltyProgram,
    val forcedPbGoContext: PartnerContextConfig?
) {
    companion object {
        /**
         * Takes the countrySpecificValue entry whose partnerName equals DM in any case and copies
         * it with both go unlimited flags off. It is null when no entry matches, and all five
         * configs share this one value.
         */
        private val defaultPbGoContext: PartnerContextConfig? = countrySpecificValue.find {
            it.partnerName.equals("DM", ignoreCase = true)
        }?.copy(
            isGoUnlimited = false,
            isGoUnlimitedAvailable = false
        )

        val allConfigs = listOf(
            GoLoyaltyProgramConfig(LoyaltyProgram.HR, defaultPbGoContext),
            GoLoyaltyProgramConfig(LoyaltyProgram.CZ, defaultPbGoContext),
            GoLoyaltyProgramConfig(LoyaltyProgram.HU, defaultPbGoContext),
            GoLoyaltyProgramConfig(LoyaltyProgram.SK, defaultPbGoContext),
            GoLoyaltyProgramConfig(LoyaltyProgram.SI, defaultPbGoContext)
        )
    }
}
