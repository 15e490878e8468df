/*
 * Builds a GetLoyaltyProgramInteractor for injection by reading the environment, application and
 * repository from their providers on every get call. It passes them to the constructor in that
 * order, so each call can yield a new interactor.
 */
package de.jaltavo.core.loyaltyprogram

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository
import java.util.Objects
import javax.inject.Provider

class LoyaltyProgramModule_ProvideGetLoyaltyProgramInteractorFactory(
  private val module: LoyaltyProgramModule,
  private val environmentProvider: Provider<Environment>,
  private val applicationProvider: Provider<Application>,
  private val repositoryProvider: Provider<LoyaltyProgramRepository>
) : Factory<GetLoyaltyProgramInteractor> {

  override fun get(): GetLoyaltyProgramInteractor {
    val environment = environmentProvider.get()
    val application = applicationProvider.get()
    val repository = repositoryProvider.get()
    // Throws NullPointerException for a null module, but only after all three providers have been
    // read.
    Objects.requireNonNull(module)
    return GetLoyaltyProgramInteractor(environment, application, repository)
  }
}
