/*
 * At start, adds every web view configuration from AppWebViews to the repository's config
 * collection. Running it again would add them again unless that collection drops duplicates.
 */
package de.jaltavo.app.initializer

import de.jaltavo.app.App
import de.jaltavo.app.ui.webviews.AppWebViews
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository

/**
 * Initializes country specific parts.
 */
class InitializerCountrySpecific(
    private val assetsWebContentConfigRepository: AssetsWebContentConfigRepository
) : Initializer() {

    override fun onInitialize(app: App) {
        val savableWebViews = AppWebViews.getAllWebViews
        assetsWebContentConfigRepository.configs.addAll(savableWebViews)
    }
}
