package de.jaltavo.core.events

/**
 * Posted to close the legacy screen that is shown.
 */
class FinishActivityEvent
