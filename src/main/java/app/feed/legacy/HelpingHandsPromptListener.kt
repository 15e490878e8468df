/*
 * Acts only when the prompt is dismissed or finished while the fragment is still attached. It then
 * sends a page-tracking event for the type's viewPageId and clears the data of the hosting
 * activity's intent. For the four FTU types and BOTTOM_NAVI only, it also saves the helping-hand
 * progress on the IO scheduler and hands the result, together with the final prompt state, to
 * HelpingHandsStoredHandler on the main thread.
 */
package app.feed.legacy

import de.jaltavo.app.ui.feed.FeedLegacyFragment
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager.HelpingHandsType
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * A [MaterialTapTargetPrompt.PromptStateChangeListener] for a specific helping hands type
 * that tracks the page view and stores the helping hand once the prompt is finished or dismissed
 */
class HelpingHandsPromptListener(
    private val fragment: FeedLegacyFragment,
    private val helpingHandsType: FeedHelpingHandsManager.HelpingHandsType
) : MaterialTapTargetPrompt.PromptStateChangeListener {

    override fun onPromptStateChanged(prompt: MaterialTapTargetPrompt, state: Int) {
        // The isAdded check keeps requireActivity below from throwing on a detached fragment, and
        // every other prompt state is ignored.
        if (fragment.isAdded && (state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_FINISHED)) {
            PageTrackingRequestBuilder(
                helpingHandsType.viewPageId,
                fragment.helpingHandsManager.trackerDelegate
            ).track()

            //Reset data for intent
            val intent = fragment.requireActivity().intent
            intent?.data = null

            if (helpingHandsType == HelpingHandsType.FTU_COUPONS || helpingHandsType == HelpingHandsType.FTU_CARD ||
                helpingHandsType == HelpingHandsType.FTU_ACCOUNTBALANCE || helpingHandsType == HelpingHandsType.FTU_ONLINESHOPPING ||
                helpingHandsType == HelpingHandsType.BOTTOM_NAVI
            ) {
                // The subscription is handed to the fragment through addDisposable rather than
                // held by this listener.
                fragment.addDisposable(
                    fragment.helpingHandsManager.saveHelpingHandProgress(helpingHandsType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(HelpingHandsStoredHandler(fragment, state))
                )
            }
        }
    }
}
