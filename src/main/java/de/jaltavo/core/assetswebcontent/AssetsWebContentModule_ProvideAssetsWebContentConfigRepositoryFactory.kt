/*
 * Dagger factory for the repository: each get takes an interactor from its provider and hands it
 * to the module's provides method, so each call returns a new repository.
 */
package de.jaltavo.core.assetswebcontent

import dagger.internal.Factory
import de.jaltavo.core.interactor.GetLocalizedAssetInteractor
import javax.inject.Provider

class AssetsWebContentModule_ProvideAssetsWebContentConfigRepositoryFactory(private val getLocalizedAssetInteractorProvider: Provider<GetLocalizedAssetInteractor>) : Factory<AssetsWebContentConfigRepository> {

  /**
   * Reads the provider on every call and does no caching of its own.
   */
  override fun get(): AssetsWebContentConfigRepository {
    return AssetsWebContentModule.provideAssetsWebContentConfigRepository(getLocalizedAssetInteractorProvider.get())
  }
}
