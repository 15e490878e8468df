/*
 * Exposes the repository's program stream; every read of the property asks the repository for it
 * again.
 */
package de.jaltavo.core.loyaltyprogram.interactor

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository
import io.reactivex.Observable

class GetLoyaltyProgramStreamInteractor(
    private val repository: LoyaltyProgramRepository
) {
    val latestLoyaltyProgram: Observable<LoyaltyProgram>
        get() = repository.streamLoyaltyProgram()
}
