/*
 * Builds a LoyaltyProgramRepository from storage manager, environment and application providers,
 * read in that order on each get call. Every call constructs a fresh repository, and each
 * repository seeds its own lazy subject. Two calls therefore stream from separate subjects.
 */
package de.jaltavo.core.loyaltyprogram

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository
import de.jaltavo.core.storage.StorageManager
import java.util.Objects
import javax.inject.Provider

class LoyaltyProgramModule_ProvideLoyaltyProgramRepositoryFactory(
  private val module: LoyaltyProgramModule,
  private val storageManagerProvider: Provider<StorageManager>,
  private val environmentProvider: Provider<Environment>,
  private val applicationProvider: Provider<Application>
) : Factory<LoyaltyProgramRepository> {

  override fun get(): LoyaltyProgramRepository {
    val storageManager = storageManagerProvider.get()
    val environment = environmentProvider.get()
    val application = applicationProvider.get()
    // A null module throws NullPointerException here, after the providers were read.
    Objects.requireNonNull(module)
    return LoyaltyProgramRepository(storageManager, environment, application)
  }
}
