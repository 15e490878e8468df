/*
 * Handles a click on an addon tile's secondary area. It first reports a TILE_SECONDARY_CLICK event
 * carrying the tile's treatment ID to the tile's feed manager. It then opens a help popup built
 * from the tile's addon info config.
 */
package app.feed.legacy.tile

import android.view.View
import androidx.fragment.app.FragmentActivity
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.teaser.AddonInfoHelpPopupDialogConfig
import de.jaltavo.app.ui.feed.teaser.AddonInfoHelpPopupDialogFragment
import de.jaltavo.app.ui.feed.teaser.AddonTile
import java.util.HashMap

internal class AddonTileClickListener(private val tile: AddonTile) : View.OnClickListener {

    /**
     * tile.context must be a FragmentActivity, because the popup is shown through its
     * supportFragmentManager; the tag is the config class's simple name.
     */
    override fun onClick(v: View?) {
        tile.feedTileManager.publishEventWithData(
            FeedTileManager.EventType.TILE_SECONDARY_CLICK,
            tile.tileItem,
            HashMap<String, String>().apply {
                put("treatmentID", tile.treatmentId)
            }
        )
        AddonInfoHelpPopupDialogFragment.newInstance(
            title = tile.context.getString(tile.addonInfo.mAddonInfoHelpPopupDialogConfig.titleResId),
            message = tile.context.getString(tile.addonInfo.mAddonInfoHelpPopupDialogConfig.messageResId),
            imageId = tile.addonInfo.mAddonInfoHelpPopupDialogConfig.imageResId,
            omnitureViewId = tile.addonInfo.mAddonInfoHelpPopupDialogConfig.omnitureViewId
        ).show((tile.context as FragmentActivity).supportFragmentManager, AddonInfoHelpPopupDialogConfig::class.java.simpleName)
    }
}
