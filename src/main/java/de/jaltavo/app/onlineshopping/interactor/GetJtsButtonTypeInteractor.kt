package de.jaltavo.app.onlineshopping.interactor

import android.app.Application
import de.jaltavo.core.api.data.DigitalShop

class GetJtsButtonTypeInteractor(
    private val application: Application
) {

    /**
     * APP when one of the shop's partner apps is installed, APP_DOWNLOAD when the shop is only reached through
     * its app and none is installed, else IN_APP_BROWSER.
     */
    operator fun invoke(digitalShop: DigitalShop): ButtonType = when {
        GetInstalledPartnerAppInteractor(application)(digitalShop) is GetInstalledPartnerAppInteractor.Result.InstalledApp -> ButtonType.APP
        digitalShop.partnerAppOnly == 1 -> ButtonType.APP_DOWNLOAD
        else -> ButtonType.IN_APP_BROWSER
    }
    /**
     * Exactly three outcomes; any exhaustive when over this enum must cover all of them.
     */
    enum class ButtonType {
        IN_APP_BROWSER,
        APP,
        APP_DOWNLOAD
    }
}
