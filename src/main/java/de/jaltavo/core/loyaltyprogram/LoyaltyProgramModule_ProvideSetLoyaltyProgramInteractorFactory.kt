/*
 * Builds a SetLoyaltyProgramInteractor from the repository provider on each get call. The module
 * is null-checked but not passed on.
 */
package de.jaltavo.core.loyaltyprogram

import dagger.internal.Factory
import de.jaltavo.core.loyaltyprogram.interactor.SetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository
import java.util.Objects
import javax.inject.Provider

class LoyaltyProgramModule_ProvideSetLoyaltyProgramInteractorFactory(
  private val module: LoyaltyProgramModule,
  private val repositoryProvider: Provider<LoyaltyProgramRepository>
) : Factory<SetLoyaltyProgramInteractor> {

  override fun get(): SetLoyaltyProgramInteractor {
    val repository = repositoryProvider.get()
    Objects.requireNonNull(module)
    return SetLoyaltyProgramInteractor(repository)
  }
}
