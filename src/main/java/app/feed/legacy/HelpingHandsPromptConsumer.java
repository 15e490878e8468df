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

/**
 * Shows a tap-target prompt for each helping-hands step, pointing at a view found in the hosting
 * activity.
 */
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
        // FTU_START only records the new state; no prompt is shown for it.
        if (helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.FTU_START) {
            fragment.helpingHandsManager.updateState(helpingHandsType).p(Schedulers.c).l();
        } else if (helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.FTU_FINISHED || helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.BOTTOM_NAVI_FINISHED) {
            // nothing to show
        } else {
            // Without an attached activity there is no view to look up, so nothing is shown.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // This branches on ordinal, so reordering HelpingHandsType constants changes which
                // prompt each type gets. Any ordinal not listed throws, so a new constant needs
                // its own branch.
                int ordinal = helpingHandsType.ordinal();
                if (ordinal == 0) {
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
                MaterialTapTargetPrompt currentPrompt = fragment.tapTargetPrompt;
                // a prompt whose state is neither 4 nor 6 is still in use and is not replaced
                boolean promptInUse = currentPrompt != null && currentPrompt.f != 4 && currentPrompt.f != 6;
                if (!promptInUse) {
                    // An existing prompt that is no longer in use gets d() before it is replaced.
                    if (currentPrompt != null) {
                        currentPrompt.d();
                    }
                    MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
                    builder.c = targetView;
                    builder.d = null;
                    // This is true only when the target was found. findViewById returns null when
                    // the id is not in the current layout.
                    builder.b = targetView != null;
                    builder.e = title;
                    builder.f = text;
                    builder.M = new PaybackCirclePromptBackground();
                    PromptFocal promptFocal;
                    // Only the account balance target gets a rectangular focal, with 25 for both l
                    // and m. Every other type uses a circle.
                    if (helpingHandsType == FeedHelpingHandsManager.HelpingHandsType.FTU_ACCOUNTBALANCE) {
                        RectanglePromptFocal rectanglePromptFocal = new RectanglePromptFocal();
                        rectanglePromptFocal.l = 25.0f;
                        rectanglePromptFocal.m = 25.0f;
                        promptFocal = rectanglePromptFocal;
                    } else {
                        promptFocal = new CirclePromptFocal();
                    }
                    builder.N = promptFocal;
                    builder.i = MediaSessionCompat.w0(fragment.requireContext(), R.attr.colorPrimary);
                    // Each prompt gets its own listener, bound to the type it was built for.
                    builder.s = new HelpingHandsPromptListener(fragment, helpingHandsType);
                    MaterialTapTargetPrompt prompt = builder.a();
                    // builder.a() can yield null, so the stored field may be null. The check above
                    // treats a null field as no prompt in use.
                    if (prompt != null) {
                        prompt.i();
                    }
                    fragment.tapTargetPrompt = prompt;
                }
            }
        }
    }
}
