package app.feed.legacy

import de.jaltavo.app.ui.feed.FeedLegacyFragment
import io.reactivex.functions.Action
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Runs once a helping hand's progress is stored: a finished prompt (its target tapped) goes on to the
 * next helping hand that is due; a dismissed one ends the walk.
 */
class HelpingHandsStoredHandler(
    private val fragment: FeedLegacyFragment,
    private val state: Int
) : Action {

    override fun run() {
        if (fragment.isAdded && state == MaterialTapTargetPrompt.STATE_FINISHED) {
            fragment.processHelpingHandsDeeplink()
        }
    }
}
