/*
 * Builds a GetLoyaltyProgramStreamInteractor from the repository provider on each get call. The
 * module is only null-checked and plays no part in the result.
 */
package de.jaltavo.core.loyaltyprogram

import dagger.internal.Factory
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor
import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository
import java.util.Objects
import javax.inject.Provider

class LoyaltyProgramModule_ProvideGetLoyaltyProgramStreamInteractorFactory(
  private val module: LoyaltyProgramModule,
  private val repositoryProvider: Provider<LoyaltyProgramRepository>
) : Factory<GetLoyaltyProgramStreamInteractor> {

  override fun get(): GetLoyaltyProgramStreamInteractor {
    val repository = repositoryProvider.get()
    // The repository is fetched before this check runs.
    Objects.requireNonNull(module)
    return GetLoyaltyProgramStreamInteractor(repository)
  }
}
