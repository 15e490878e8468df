package de.jaltavo.app.loyaltyprogram

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

/**
 * The country's own step after AppService has updated every config for a new loyalty program.
 * This country keeps no state of its own per program, so there is nothing to update.
 */
open class LoyaltyProgramUpdater {

    open fun update(loyaltyProgram: LoyaltyProgram) = Unit
}
