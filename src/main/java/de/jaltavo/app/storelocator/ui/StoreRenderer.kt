/*
 * Draws store markers and cluster markers on a GoogleMap for the maps-utils clustering library.
 * Single stores get StoreIconGenerator icons and groups get StoreClusterIconGenerator icons.
 * onCameraIdle records the current and maximum zoom, and shouldRenderAsCluster reads them to
 * decide whether a group stays clustered. Within one level of maximum zoom, groups are split and
 * their items are numbered 1..n in markerIndex. onBeforeClusterItemRendered turns that index into
 * an anchor corner and z-index, onClusterItemRendered clears it afterwards, and updateMarkerIcon
 * switches an already shown marker between its selected and unselected icon.
 */
package de.jaltavo.app.storelocator.ui

import android.content.Context
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import kotlin.math.min

import mx.payback.client.android.R

internal class StoreRenderer(context: Context, private val map: GoogleMap, clusterManager: ClusterManager<StoreItem>) :
    DefaultClusterRenderer<StoreItem>(context, map, clusterManager), GoogleMap.OnCameraIdleListener {

    private val storeIconGenerator: StoreIconGenerator
    private val storeClusterIconGenerator: StoreClusterIconGenerator
    /**
     * Side length in pixels of the square area that each logo is centred in for cluster icons,
     * truncated from the dimension resource.
     */
    private val markerImageSize: Int
    /**
     * Both zoom values start at 0 and change only in onCameraIdle. Until the first idle event, 0 <
     * 0 - 1 is false, so every group renders as individual items.
     */
    private var currentZoom = 0f
    private var maxZoom = 0f
    override fun onCameraIdle() {
        currentZoom = map.cameraPosition.zoom
        maxZoom = map.maxZoomLevel
    }

    /**
     * Indices 1 to 4 anchor the icon at a different corner, so up to four stacked stores fan out
     * up-left, up-right, down-left and down-right of their shared point. Index 0 and indices above
     * 4 keep the MarkerOptions default anchor.
     */
    override fun onBeforeClusterItemRendered(storeItem: StoreItem, markerOptions: MarkerOptions) {
        when (storeItem.markerIndex) {
            1 -> markerOptions.anchor(1f, 1f)
            2 -> markerOptions.anchor(0f, 1f)
            3 -> markerOptions.anchor(1f, 0f)
            4 -> markerOptions.anchor(0f, 0f)
        }
        // A higher markerIndex draws above a lower one, so later items in a split group overlap
        // earlier ones.
        markerOptions.zIndex(storeItem.markerIndex.toFloat())
        // checkNotNull throws IllegalStateException if the store has no logo, so every rendered
        // item must carry one.
        markerOptions.icon(storeIconGenerator.makeIcon(checkNotNull(storeItem.logo)))
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<StoreItem>,
        markerOptions: MarkerOptions
    ) {
        // At most four logos go into a cluster icon. For a group of 10 the list holds four
        // drawables, while the full count of 10 is still passed to makeClusterIcon.
        val drawables = ArrayList<Drawable>(min(4, cluster.size))

        for (storeItem in cluster.items) {
            if (drawables.size == 4) {
                break
            }
            val drawable = checkNotNull(storeItem.logo)
            val width = markerImageSize
            val height = markerImageSize
            // Centres the logo in a markerImageSize square by changing the logo Drawable's bounds
            // in place. With a size of 48 and a 32x32 logo, the bounds are (8, 8, 40, 40).
            drawable.setBounds(
                (width - drawable.intrinsicWidth) / 2,
                (height - drawable.intrinsicHeight) / 2,
                (width + drawable.intrinsicWidth) / 2,
                (height + drawable.intrinsicHeight) / 2
            )
            drawables.add(drawable)
        }

        markerOptions.icon(storeClusterIconGenerator.makeClusterIcon(cluster.size, drawables))
    }

    /**
     * Resets the index once the marker exists, so a later re-render of the same item uses the
     * default anchor and z-index unless shouldRenderAsCluster numbers it again.
     */
    override fun onClusterItemRendered(clusterItem: StoreItem, marker: Marker) {
        clusterItem.markerIndex = 0
    }

    /**
     * Fully zoomed means within one level of the maximum. At max 21, zoom 20 or more splits every
     * group of two or more, and the items are numbered 1, 2, 3, and so on in iteration order.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<StoreItem>): Boolean {
        // Render the items individually if fully zoomed
        val isFullyZoomed = currentZoom >= maxZoom - 1
        if (isFullyZoomed && cluster.size > 1) {
            var i = 1
            for (storeItem in cluster.items) {
                storeItem.markerIndex = i
                i++
            }
        }
        // A single item never renders as a cluster. Larger groups cluster only below maxZoom - 1,
        // the inverse of the condition used for numbering above.
        return currentZoom < maxZoom - 1 && cluster.size > 1
    }

    /**
     * Update marker icon (need for change marker icon when it selected)
     */
    fun updateMarkerIcon(item: StoreItem?, isSelectedMarker: Boolean) {
        if (item == null) {
            return
        }
        // getMarker returns null for an item that currently has no individual marker, for example
        // one inside a cluster, and then nothing changes.
        getMarker(item)?.let { marker ->
            if (isSelectedMarker) {
                val drawable = storeIconGenerator.makeSelectedIcon(checkNotNull(item.logo))
                marker.setIcon(drawable)
            } else {
                val drawable = storeIconGenerator.makeIcon(checkNotNull(item.logo))
                marker.setIcon(drawable)
            }
        }
    }

    /**
     * Both pin drawables must exist, or checkNotNull throws while the renderer is constructed. The
     * unselected pin is shared with the cluster icon generator.
     */
    init {
        val unselectedMarkerDrawable = checkNotNull(context.getDrawable(R.drawable.store_locator_map_pin_unselected))
        val selectedMapMarkerDrawable = checkNotNull(context.getDrawable(R.drawable.store_locator_map_pin_selected))
        storeIconGenerator = StoreIconGenerator(context, unselectedMarkerDrawable, selectedMapMarkerDrawable)
        storeClusterIconGenerator = StoreClusterIconGenerator(context, unselectedMarkerDrawable)
        markerImageSize = context.resources.getDimension(R.dimen.store_locator_store_marker_image).toInt()
    }
}
