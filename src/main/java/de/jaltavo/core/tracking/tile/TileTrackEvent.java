package de.jaltavo.core.tracking.tile;

/**
 * Posted on the EventBus when the shown tiles should report their visibility for tracking.
 */
public class TileTrackEvent {
}
