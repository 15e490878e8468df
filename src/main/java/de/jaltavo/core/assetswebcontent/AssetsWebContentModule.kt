/*
 * Dagger module whose unscoped provider builds a new repository from the injected localized asset
 * interactor on each request.
 */
package de.jaltavo.core.assetswebcontent

import dagger.Module
import dagger.Provides
import de.jaltavo.core.interactor.GetLocalizedAssetInteractor

@Module
object AssetsWebContentModule {

    @Provides
    fun provideAssetsWebContentConfigRepository(getLocalizedAssetInteractor: GetLocalizedAssetInteractor): AssetsWebContentConfigRepository =
            AssetsWebContentConfigRepository(getLocalizedAssetInteractor)
}
