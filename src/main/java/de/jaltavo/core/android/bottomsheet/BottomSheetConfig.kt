package de.jaltavo.core.android.bottomsheet

/**
 * How a screen wants its bottom sheet: the state to settle in, whether it can be dragged or
 * hidden, its peek height in dp (or as a ratio of the screen height) and a delay in ms before it
 * is applied.
 */
data class BottomSheetConfig(
    val state: BottomSheetState,
    val draggable: Boolean = true,
    val hideable: Boolean = false,
    val fitToContents: Boolean = true,
    val peekHeight: Int = 96,
    val peekHeightRatio: Float = 0f,
    val delay: Long = 0L
)
