package de.jaltavo.app.onlineshopping.interactor

import android.app.Application

internal class GetJtsButtonTypeInteractor(
    private val application: Application
) {
    /**
     * Exactly three outcomes; any exhaustive when over this enum must cover all of them.
     */
    enum class ButtonType {
        IN_APP_BROWSER,
        APP,
        APP_DOWNLOAD
    }
}
