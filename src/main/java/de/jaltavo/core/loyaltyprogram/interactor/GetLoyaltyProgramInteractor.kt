/*
 * Picks the loyalty program either from the country and device locale alone, or by delegating to
 * the repository's stored choice.
 */
package de.jaltavo.core.loyaltyprogram.interactor

import android.app.Application
import androidx.core.os.ConfigurationCompat
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository
import io.reactivex.Single

class GetLoyaltyProgramInteractor(
    private val environment: Environment,
    private val application: Application,
    private val repository: LoyaltyProgramRepository
) {
    /**
     * With forceDefault, programs are filtered to the environment's country. The first whose
     * defaultLocale equals the device's first locale wins, else the first program of that country.
     * If the country has no program, first throws NoSuchElementException synchronously, before any
     * Single exists.
     */
    fun loadLoyaltyProgram(forceDefault: Boolean = false): Single<LoyaltyProgram> = when {
        forceDefault -> LoyaltyProgram.values().filter { it.countryCode == environment.countryCode }
            .let { programs ->
                programs.firstOrNull { it.defaultLocale == ConfigurationCompat.getLocales(application.resources.configuration).get(0) }
                    ?: programs.first { it.countryCode == environment.countryCode }
            }
            .let { Single.just(it) }
        else -> repository.loadLoyaltyProgram()
    }
}
