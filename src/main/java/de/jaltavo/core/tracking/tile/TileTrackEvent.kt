package de.jaltavo.core.tracking.tile

/**
 * Posted on the EventBus before a page is tracked, so the visible feed tiles send their views.
 */
class TileTrackEvent
