package de.jaltavo.app.cardselection.ui

/**
 * Told by [CardSelectionBottomSheetBehaviour] when the card sheet is collapsed or hidden.
 */
interface CardSelectionBottomSheetBehaviourCallback {
    fun onBottomSheetHidden()
}
