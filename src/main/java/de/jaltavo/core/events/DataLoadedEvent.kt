package de.jaltavo.core.events

/**
 * Posted when a list screen has loaded its content.
 *
 * @param isVisibleToUser whether the screen that loaded is the one the member sees
 */
class DataLoadedEvent(val isVisibleToUser: Boolean)
