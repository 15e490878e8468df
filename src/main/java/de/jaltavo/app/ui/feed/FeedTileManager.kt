/*
 * Broadcasts tile lifecycle and click events to subscribers through RxJava PublishSubjects. Both
 * publish methods wrap their arguments in a TileEvent and emit it on primaryEventSubject, and
 * publishEvent passes an empty data map. A PublishSubject does not replay, so a subscriber gets
 * only the events emitted after it subscribes.
 */
package de.jaltavo.app.ui.feed

import de.jaltavo.core.data.feed.TileItem
import io.reactivex.subjects.PublishSubject

class FeedTileManager {
    val primaryEventSubject = PublishSubject.create<TileEvent>()
    val secondaryEventSubject = PublishSubject.create<TileEvent>()

    enum class EventType {
        TILE_LOADED,
        TILE_INVALID,
        TILE_PRIMARY_CLICK,
        TILE_SECONDARY_CLICK,
        TILE_GREETING_ENDED,
        TILE_USER_RETURNS_TO_FEED
    }
    data class TileEvent(val eventType:EventType, val tileItem:TileItem, val additionalData:Map<String,String>)

    @JvmOverloads
    fun publishEvent(eventType: EventType, tileItem: TileItem) {
        publishEventWithData(eventType, tileItem, HashMap())
    }

    @JvmOverloads
    fun publishEventWithData(
        eventType: EventType,
        tileItem: TileItem,
        additionalData: Map<String, String>
    ) {
        primaryEventSubject.onNext(TileEvent(eventType, tileItem, additionalData))
    }
}
