package de.jaltavo.app.service

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.service.ServiceConfig

/** Same empty service config for every loyalty program. */
val serviceConfigCountrySpecific: (LoyaltyProgram) -> ServiceConfig = { _ ->
    ServiceConfig(
        emptyList()
    )
}
