/*
 * Constructed with a LoyaltyProgramRepository, received as a plain parameter.
 */
package de.jaltavo.core.loyaltyprogram.interactor

import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository

class SetLoyaltyProgramInteractor(
    repository: LoyaltyProgramRepository
)
