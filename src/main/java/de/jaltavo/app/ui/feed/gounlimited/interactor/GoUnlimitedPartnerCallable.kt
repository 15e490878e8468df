/*
 * Builds the flat row list for the partner feed from the runtime config. A header and a slider of
 * platin tiles come first, followed by a subheadline and every tile sorted by its normalized name.
 */
package de.jaltavo.app.ui.feed.gounlimited.interactor

import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerItem
import java.util.concurrent.Callable

class GoUnlimitedPartnerCallable(
    private val interactor: GetGoUnlimitedPartnerInteractor
) : Callable<List<GoUnlimitedPartnerItem>> {

    override fun call(): List<GoUnlimitedPartnerItem> {
        val list = mutableListOf<GoUnlimitedPartnerItem>()

        val tiles = interactor.goUnlimitedPartnerConfig.get()?.goUnlimitedPartnerTiles

        // A missing config, a null tile list or an empty tile list yields an empty result.
        if (!tiles.isNullOrEmpty()) {
            // 1. Slider Section
            val platinPartners = tiles.filter { it.isPlatin == true }
            if (platinPartners.isNotEmpty()) {
                list.add(GoUnlimitedPartnerItem.GoUnlimitedHeader)
            }
            // This row is added even when no tile is platin; in that case it carries an empty list
            // and no header precedes it.
            list.add(GoUnlimitedPartnerItem.PlatinPartnerSlider(platinPartners.toList()))

            // 2. List Section
            interactor.goUnlimitedPartnerConfig.get()
                ?.goUnlimitedPartnerTiles
                ?.sortedBy { it.goUnlimitedPartnerDisplayNameSorted }
                ?.takeUnless { it.isEmpty() }
                ?.let {
                    list.add(GoUnlimitedPartnerItem.GoUnlimitedSubheadline)
                    it.forEach { list.add(GoUnlimitedPartnerItem.GoUnlimitedPartner(it)) }
                }
        }

        return list
    }
}
