package de.jaltavo.app.onlineshopping.interactor

import android.app.Application

internal class GetInstalledPartnerAppInteractor(
    private val application: Application
) {
    /**
     * url is nullable, so an installed app may still come without a url.
     */
    sealed class Result {
        data class InstalledApp(val url: String?) : Result()
        object NotInstalled : Result()
    }
}
