package de.jaltavo.core.util.events

/**
 * Posted on the EventBus when the app comes to the foreground.
 */
class ForegroundEvent
