/*
 * Immutable value holding one blocked flag, compared by value.
 */
package de.jaltavo.core.ui

data class BlockActionEvent(
        val isBlocked: Boolean
)
