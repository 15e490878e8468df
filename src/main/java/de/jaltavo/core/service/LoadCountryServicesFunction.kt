/*
 * Loads each service tied to the given loyalty program, with no login check and without skipping
 * services already marked loaded, marking each loaded before merging their onLoad calls.
 */
package de.jaltavo.core.service

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class LoadCountryServicesFunction (
  private val manager: PaybackServiceManager
) : Function<LoyaltyProgram, CompletableSource> {
  override fun apply(loyaltyProgram: LoyaltyProgram): CompletableSource {
    val filteredServices = manager.filterServicesForProgram(manager.services, loyaltyProgram)

    filteredServices.forEach { service -> service.setLoaded(true) }

    return Completable.merge(filteredServices.map { service -> service.lifecycle.onLoad() })
  }
}
