package de.jaltavo.core.loyaltyprogram.interactor

import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository

/**
 * Holds the repository it is given; the module factory creates it.
 */
class GetLoyaltyProgramStreamInteractor(
    private val repository: LoyaltyProgramRepository
)
