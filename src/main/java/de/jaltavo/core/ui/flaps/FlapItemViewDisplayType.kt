package de.jaltavo.core.ui.flaps

/**
 * FLUID flaps share the width between them, FIXED flaps keep one width and scroll.
 */
enum class FlapItemViewDisplayType {
    FLUID,
    FIXED
}
