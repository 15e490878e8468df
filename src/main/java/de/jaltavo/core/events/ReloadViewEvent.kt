package de.jaltavo.core.events

/**
 * Posted (sticky) when a screen has to reload its content, e.g. after a missing consent was given.
 */
class ReloadViewEvent
