/*
 * Reacts to each helping-hands type emitted for the feed by saving progress, ignoring it, or
 * showing a tap-target prompt over a view of the host activity. FTU_START only saves progress in
 * the background, and the two finished types show nothing. Every other type chooses a target view
 * id plus title and text strings by enum ordinal, then builds a MaterialTapTargetPrompt whose
 * state changes go to a HelpingHandsPromptListener. The fragment holds the current prompt, which
 * this consumer reads, dismisses when it is no longer in use, and replaces.
 */
package app.feed.legacy;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager;
import de.jaltavo.core.ui.helpinghand.PaybackCirclePromptBackground;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import mx.payback.client.android.R;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public final class HelpingHandsPromptConsumer implements Consumer {
    public final FeedLegacyFragment fragment;

    public HelpingHandsPromptConsumer(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        View targetView;
        String title;
        String text;
        FeedLegacyFragment fragment = this.fragment;
        FeedHelpingHandsManager.HelpingHandsType helpingHandsType = (FeedHelpingHandsManager.HelpingHandsType) obj;
        if (helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.FTU_START) {
            // The save is subscribed on the io scheduler with no handlers, so its result and any
            // error are not observed here.
            fragment.helpingHandsManager.saveHelpingHandProgress(helpingHandsType).subscribeOn(Schedulers.io()).subscribe();
        } else if (helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.FTU_FINISHED || helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.BOTTOM_NAVI_FINISHED) {
            // nothing to show
        } else {
            Activity activity = fragment.getActivity();
            // Without an attached activity no target view can be looked up, so the type is dropped
            // silently.
            if (activity != null) {
                // The branches go by ordinal, so reordering the enum constants changes the target
                // and strings each type gets. Ordinals not listed here, such as 2 and 7, throw
                // IllegalStateException unless the type was already handled above.
                int ordinal = helpingHandsType.ordinal();
                if (ordinal == 0) {
                    // Ordinals 0, 1, 4 and 8 all target the card selection action button and
                    // differ only in their strings.
                    targetView = activity.findViewById(R.id.fab_action_card_selection);
                    title = fragment.getString(R.string.helping_hand_digital_card_hl);
                    text = fragment.getString(R.string.helping_hand_digital_card_sl);
                } else if (ordinal == 1) {
                    targetView = activity.findViewById(R.id.fab_action_card_selection);
                    title = fragment.getString(R.string.helping_hand_pay_card_hl);
                    text = fragment.getString(R.string.helping_hand_pay_card_sl);
                } else if (ordinal == 3) {
                    targetView = activity.findViewById(R.id.main_coupon_legacy_dest);
                    title = fragment.getString(R.string.ftu_helpinghand_coupons_hl);
                    text = fragment.getString(R.string.ftu_helpinghand_coupons_txt);
                } else if (ordinal == 4) {
                    targetView = activity.findViewById(R.id.fab_action_card_selection);
                    title = fragment.getString(R.string.ftu_helpinghand_card_hl);
                    text = fragment.getString(R.string.ftu_helpinghand_card_txt);
                } else if (ordinal == 5) {
                    targetView = activity.findViewById(R.id.toolbar_account_balance);
                    title = fragment.getString(R.string.ftu_helpinghand_accountbalance_hl);
                    text = fragment.getString(R.string.ftu_helpinghand_accountbalance_txt);
                } else if (ordinal == 6) {
                    targetView = activity.findViewById(R.id.online_shopping_nav_graph);
                    title = fragment.getString(R.string.ftu_helpinghand_onlineshopping_hl);
                    text = fragment.getString(R.string.ftu_helpinghand_onlineshopping_txt);
                } else if (ordinal == 8) {
                    targetView = activity.findViewById(R.id.fab_action_card_selection);
                    title = fragment.getString(R.string.helpinghand_bottomnavi_android_card_hl);
                    text = fragment.getString(R.string.helpinghand_bottomnavi_android_card_txt);
                } else {
                    throw new IllegalStateException("Invalid helpingHandsType " + helpingHandsType);
                }
                MaterialTapTargetPrompt currentPrompt = fragment.getTapTargetPrompt();
                // a prompt whose state is neither 4 nor 6 is still in use and is not replaced
                boolean promptInUse = currentPrompt != null && currentPrompt.getState() != 4 && currentPrompt.getState() != 6;
                if (!promptInUse) {
                    // An existing prompt that is no longer in use gets dismiss() before it is replaced.
                    if (currentPrompt != null) {
                        currentPrompt.dismiss();
                    }
                    // The builder is bound to the activity, and the prompt is styled with the
                    // app's circle prompt background and the theme's colorPrimary.
                    MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
                    builder.setTarget(targetView);
                    builder.setPrimaryText(title);
                    builder.setSecondaryText(text);
                    builder.setPromptBackground(new PaybackCirclePromptBackground());
                    PromptFocal promptFocal;
                    // Only the account balance target gets a rectangular focal, with a corner
                    // radius of 25 on both axes. Every other type uses a circle.
                    if (helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.FTU_ACCOUNTBALANCE) {
                        RectanglePromptFocal rectanglePromptFocal = new RectanglePromptFocal();
                        rectanglePromptFocal.setCornerRadius(25.0f, 25.0f);
                        promptFocal = rectanglePromptFocal;
                    } else {
                        promptFocal = new CirclePromptFocal();
                    }
                    builder.setPromptFocal(promptFocal);
                    // requireContext() throws if the fragment was detached after the activity
                    // check above.
                    builder.setBackgroundColour(MediaSessionCompat.resolveColorAttr(fragment.requireContext(), R.attr.colorPrimary));
                    // The listener gets both the fragment and this type, so it can react to state
                    // changes of this particular prompt.
                    builder.setPromptStateChangeListener(new HelpingHandsPromptListener(fragment, helpingHandsType));
                    MaterialTapTargetPrompt prompt = builder.create();
                    // builder.create() can yield null, so the stored field may be null. The check above
                    // treats a null field as no prompt in use.
                    if (prompt != null) {
                        prompt.show();
                    }
                    fragment.setTapTargetPrompt(prompt);
                }
            }
        }
    }
}
