package de.jaltavo.service.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.service.ServiceTile
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.ds.tile.TileServiceItemView
import de.jaltavo.service.ServiceConfig
import de.jaltavo.service.ServiceService
import de.jaltavo.service.ui.viewholder.HeaderViewHolder

/**
 * The rows of the services grid: headers and tiles, as the service config groups them.
 */
class ServiceGridViewModel(
    private val serviceService: ServiceService,
    private val serviceConfig: RuntimeConfig<ServiceConfig>,
    private val trackerDelegate: TrackerDelegate
) : ViewModel() {

    /**
     * Each row is a [HeaderViewHolder.Entity] or a [TileServiceItemView.Entity]; a tap on a tile
     * sends the tile's tracking action, if it has one, and opens its service from [activity].
     */
    fun rows(activity: Activity): List<Any> {
        val tiles = serviceService.tiles()
        val sections = serviceConfig.get()?.sections.orEmpty()
        if (sections.isEmpty()) {
            return tiles.map { (_, tile) -> tileEntity(tile, activity) }
        }
        return sections.flatMap { section ->
            val sectionTiles = tiles.filter { (serviceClass, _) -> section.services.contains(serviceClass) }
            if (sectionTiles.isEmpty()) emptyList()
            else listOf(HeaderViewHolder.Entity(section.header)) + sectionTiles.map { (_, tile) -> tileEntity(tile, activity) }
        }
    }

    private fun tileEntity(tile: ServiceTile, activity: Activity) = TileServiceItemView.Entity(
        name = tile.label(),
        image = TileServiceItemView.Entity.Image.ImageRes(tile.icon()),
        activationText = "",
        activated = tile.isActive(),
        onTileClicked = {
            tile.trackingAction?.let { trackerDelegate.newActionTracking(it()).send() }
            tile.onClick(activity)
        }
    )
}
