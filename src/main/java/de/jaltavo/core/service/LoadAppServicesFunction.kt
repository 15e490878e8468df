/*
 * For a given loyalty program, loads every not-yet-loaded App service and, for a logged-in user,
 * every not-yet-loaded service tied to that program.
 */
package de.jaltavo.core.service

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class LoadAppServicesFunction (
  private val manager: PaybackServiceManager
) : Function<LoyaltyProgram, CompletableSource> {
  override fun apply(loyaltyProgram: LoyaltyProgram): CompletableSource {
    val filteredServices = manager.services
      .filter { !it.loaded }
      .filter {
        when (val serviceType = it.serviceType) {
          is ServiceType.App -> true
          is ServiceType.LoyaltyPrograms -> manager.userManager.isLoggedIn() && serviceType.loyaltyPrograms.contains(loyaltyProgram)
        }
      }

    // The flag is set before onLoad completes, so a repeated call skips these services even while
    // loading is still running.
    filteredServices.forEach { service -> service.setLoaded(true) }

    return Completable.merge(filteredServices.map { service -> service.lifecycle.onLoad() })
  }
}
