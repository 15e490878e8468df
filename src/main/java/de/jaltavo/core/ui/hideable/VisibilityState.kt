package de.jaltavo.core.ui.hideable

/**
 * Whether a hideable piece of content is shown. Bindings switch on the ordinal: EXPANDED is 0.
 */
enum class VisibilityState {
    EXPANDED,
    HIDDEN
}
