package de.jaltavo.app.data.force

/**
 * Posted sticky on the EventBus to show a debug toast in test environments.
 */
class DebugEvent
