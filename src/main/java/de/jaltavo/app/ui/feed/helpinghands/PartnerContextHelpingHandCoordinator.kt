/*
 * Decides whether the flaps helping hand may show. It shows only while the partner context
 * coordinator reports FLAPS_SHOWN and the shared preference flag is absent. Removing the flag
 * makes the helping hand eligible again. Storing it suppresses the helping hand from then on.
 */
package de.jaltavo.app.ui.feed.helpinghands

import de.jaltavo.app.ui.feed.flaps.PartnerContextDisplayedStatus
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

class PartnerContextHelpingHandCoordinator(
    private val partnerContextCoordinator: PartnerContextCoordinator,
    private val sharedPrefManager: SharedPrefManager
) {
    val shouldShowFlapsHelpingHand: Boolean
        get() = partnerContextCoordinator.displayedStatus == PartnerContextDisplayedStatus.FLAPS_SHOWN &&
                !sharedPrefManager.contains(FLAPS_HELPING_HAND)

    fun setFlapsHelpingHandPending(shouldApply: Boolean) {
        // Only the key's presence matters, so storing false under it would suppress the helping
        // hand just like true.
        if (shouldApply) {
            sharedPrefManager.remove(FLAPS_HELPING_HAND)
        } else {
            sharedPrefManager.put(FLAPS_HELPING_HAND, true)
        }
    }

    companion object {
        private const val FLAPS_HELPING_HAND = "FLAPS_HELPING_HAND"
    }
}
