/*
 * Finds the first of a shop's partner apps whose package is installed on the device and returns
 * its jump URL, or NotInstalled. invoke checks the apps in list order, skipping any without an
 * identifier, and isInstalled counts a package as absent when the lookup throws
 * NameNotFoundException.
 */
package de.jaltavo.app.onlineshopping.interactor

import android.app.Application
import android.content.pm.PackageManager
import de.jaltavo.core.api.data.DigitalShop

class GetInstalledPartnerAppInteractor(
    private val application: Application
) {

    /** The first of the shop's partner apps that is installed on this device, with its jump URL. */
    operator fun invoke(digitalShop: DigitalShop): Result =
        digitalShop.partnerAppListItem
            ?.firstOrNull { partnerApp -> partnerApp.appIdentifier?.let { isInstalled(it) } == true }
            ?.let { Result.InstalledApp(it.jumpToShopURL) }
            ?: Result.NotInstalled

    private fun isInstalled(packageName: String): Boolean = try {
        application.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    sealed class Result {
        /**
         * url is nullable, so an installed app can still come without a URL.
         */
        data class InstalledApp(val url: String?) : Result()
        object NotInstalled : Result()
    }
}
