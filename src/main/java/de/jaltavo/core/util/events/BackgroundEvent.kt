package de.jaltavo.core.util.events

/**
 * Posted on the EventBus when the app goes to the background.
 */
class BackgroundEvent
