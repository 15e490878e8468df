/*
 * Enumerates deeplink flow targets; NONE is CardSelectionIntentConfig's default direction.
 */
package de.jaltavo.core.navigator

enum class DeeplinkNavDirection {NONE, START_COLLECT, START_PAY_FLOW, START_REDEMPTION}
