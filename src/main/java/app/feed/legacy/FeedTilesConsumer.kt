package app.feed.legacy

import de.jaltavo.app.data.feed.TileType
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.app.data.teaser.TeaserType
import de.jaltavo.app.ui.feed.FeedItemView
import de.jaltavo.app.ui.feed.FeedLegacyFragment
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.data.feed.TileItem
import io.reactivex.functions.Consumer
import mx.payback.client.android.R
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/**
 * A [Consumer] that updates the feed display after changes in feed tile list
 */
class FeedTilesConsumer(
    private val fragment: FeedLegacyFragment
) : Consumer<List<TileItem>> {

    override fun accept(tiles: List<TileItem>) {
        // The teaser count is reset and recounted for every emission, even when the layout rebuild
        // below returns early.
        updateTeaserCounterBeforeSetTiles(tiles)
        updateSiblingTilesAddedOrRemoved(tiles)
    }

    @Suppress("ReturnCount")
    private fun updateSiblingTilesAddedOrRemoved(tiles: List<TileItem>) {
        val feedDataSet = tiles

        val feedLayout = fragment.feedLayout

        // If every incoming tile is already in the layout and the layout holds no other tile
        // besides the greeting, nothing below runs: views, greeting, padding and the scroll lock
        // stay as they are.
        if (feedLayout.tiles.containsAll(feedDataSet) &&
            feedDataSet.containsAll(
                feedLayout.tiles - TileItem(TileType.GREETING.name, TileType.GREETING.tileType, "", null, 1.0f)
            )
        ) {
            return
        } else {
            feedLayout.apply {
                removeAllViews()
                this.tiles.clear()
                this.tiles.addAll(feedDataSet)
            }
        }

        for (feedTile in feedDataSet) {
            val feedItem = FeedItemView(feedLayout.context)
            feedLayout.addView(feedItem)
            feedItem.showTile(
                feedTile,
                feedLayout.countSameTypeBefore(
                    feedDataSet,
                    feedTile
                ),
                feedLayout.page,
                feedLayout
            )
            // by default we expect the feed to be visible
            feedItem.setTag(R.id.tile_visibility, true)
        }

        val greetingFeedTileItem = feedLayout.greetingHelper.run {
            val state = getCurrentState()
            val showGreeting = if (state != null) {
                // Once the helper is initialized, the greeting shows without looking at the stored
                // date.
                if (mStatesInitialized) {
                    true
                } else {
                    // compare the greeting slot of the stored date with the current one,
                    // a time before the greeting time belongs to the next day's slot
                    val greetingTime = state.startTime
                    val epoch = Instant.ofEpochMilli(0L)
                    val zone = TimeUtils.clock.zone
                    // The epoch in the clock's zone is the fallback when no date is stored.
                    val storedDate = mSharedPrefManager.get(
                        state.key,
                        ZonedDateTime::class.java,
                        ZonedDateTime.ofInstant(epoch, zone)
                    )
                    // Both dates are set to the greeting hour and minute so that only their slot
                    // is compared.
                    val storedSlot = storedDate.with(LocalTime.of(greetingTime.hour, greetingTime.minute))
                    val now = ZonedDateTime.now(TimeUtils.clock)
                    val currentSlot = now.with(LocalTime.of(greetingTime.hour, greetingTime.minute))
                    val lastSlot = if (greetingTime.isAfter(storedDate.toLocalTime())) storedSlot.minusDays(1L) else storedSlot
                    !(if (greetingTime.isAfter(now.toLocalTime())) currentSlot.minusDays(1L) else currentSlot).isEqual(lastSlot)
                }
            } else {
                false
            }
            if (showGreeting) TileItem(TileType.GREETING.name, TileType.GREETING.tileType, "", null, 1.0f)
            else null
        }

        //only insert the greeting if it does not already exist
        //still show greeting on top if list is empty
        val howMany: Int? = 0
        // This relies on TileItem equality to find an existing greeting.
        if (greetingFeedTileItem != null && !feedLayout.tiles.contains(greetingFeedTileItem)) {
            val view = FeedItemView(feedLayout.context)
            // insert at the given position, otherwise append
            if (null != howMany) {
                // The greeting tile and its view go in at the same index, so the tiles list and
                // the child views stay in step.
                feedLayout.tiles.add(howMany, greetingFeedTileItem)
                feedLayout.addView(view, howMany)
            } else {
                feedLayout.tiles.add(greetingFeedTileItem)
                feedLayout.addView(view)
            }

            // The count is taken over the updated tiles list, which now holds the greeting.
            view.showTile(
                greetingFeedTileItem,
                feedLayout.countSameTypeBefore(
                    feedLayout.tiles,
                    greetingFeedTileItem
                ),
                feedLayout.page,
                feedLayout
            )
        }

        feedLayout.updatePadding()

        fragment.scrollContainer.unlockScroll()
        fragment.feedContent.viewModel.onTilesAdded()
    }

    private fun updateTeaserCounterBeforeSetTiles(tiles: List<TileItem>) {
        val promotionManager: TeaserManager = fragment.teaserManager
        // The count is reset first so that repeated emissions don't add up. For example, three
        // tiles with one UNKNOWN type give 2.
        promotionManager.tileCount = 0
        for (i in tiles.indices) {
            if (TeaserType.UNKNOWN != TeaserType.fromValue(tiles[i].tileTypeShortName)) {
                promotionManager.tileCount++
            }
        }
    }
}
