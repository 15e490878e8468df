package de.jaltavo.app.service

import de.jaltavo.app.gounlimited.goUnlimitedCountrySpecific
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.service.ServiceConfig

/** Delegates to the country specific [ServiceConfig] provider. */
val appServiceConfig: (LoyaltyProgram) -> ServiceConfig = { loyaltyProgram ->
    serviceConfigCountrySpecific(loyaltyProgram)
}

/**
 * Evaluated on each call, so every loyalty program gets its partner config from goUnlimitedCountrySpecific.
 */
val goUnlimitedConfig: (LoyaltyProgram) -> GoUnlimitedPartnerConfig = { loyaltyProgram ->
    goUnlimitedCountrySpecific(loyaltyProgram)
}
