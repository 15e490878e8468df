package de.jaltavo.app.onlineshopping.interactor

import android.app.Application
import de.jaltavo.core.api.data.DigitalShop

/**
 * Keeps the Application rather than an Activity, so no screen is held.
 */
class GetPartnerAppWarningTextInteractor(
    private val application: Application
) {

    /** The warning text of the shop's installed partner app, or null when none is installed or it has no text. */
    operator fun invoke(digitalShop: DigitalShop): String? =
        digitalShop.partnerAppListItem
            ?.firstOrNull { partnerApp ->
                GetInstalledPartnerAppInteractor(application)(digitalShop.copy(partnerAppListItem = listOf(partnerApp))) is
                    GetInstalledPartnerAppInteractor.Result.InstalledApp
            }
            ?.warningText
            ?.takeIf { it.isNotBlank() }
}
