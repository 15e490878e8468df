/*
 * Forwards bottom sheet state changes to a callback and ignores slide progress.
 */
package de.jaltavo.app.cardselection.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

public class CardSelectionBottomSheetBehaviour(
  private val bottomSheetBehaviourCallback: CardSelectionBottomSheetBehaviourCallback
) : BottomSheetBehavior.BottomSheetCallback() {
  public override fun onStateChanged(view: View, newState: Int) {
    // A collapsed sheet counts as hidden too, so dragging the sheet down to its peek height also
    // reports it hidden.
    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
      bottomSheetBehaviourCallback.onBottomSheetHidden()
    }
  }

  public override fun onSlide(bottomSheet: View, slideOffset: Float) {
  }
}
