package de.jaltavo.app.cardselection

import de.jaltavo.app.cardselection.ui.CardSelectionViewModel
import de.jaltavo.app.tracking.adjust.AdjustEventType
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import mx.payback.client.android.R

/**
 * Every program has the one card tab, so each call returns the same shared instance and every
 * deeplink direction opens that tab without a follow-up step.
 */
val appCardSelectionConfig: (loyaltyProgram: LoyaltyProgram) -> CardSelectionConfig = { _ ->
    paybackCardConfig
}

private val paybackCardConfig = CardSelectionConfig(
    adjustEvent = AdjustEventType.PAYBACK_CARD,
    cardSelectionStyleConfig = listOf(
        CardSelectionStyleConfig(
            activeColor = R.attr.colorPrimary,
            passiveColor = R.attr.colorSurface,
            tabHeaderContent = R.layout.card_selection_tab_header,
            tabHeaderBackground = 0,
            contentBackground = R.drawable.card_selection_content_background,
            contentNavGraphId = R.xml.card_selection_content_graph,
            bottomSheetNavGraphId = R.xml.card_selection_bottom_sheet_graph,
            postStepForTabSelection = { CardSelectionViewModel.PostStep.None }
        )
    ),
    tabPositionForDeeplinkDirection = { 0 }
)
