/*
 * Updates the main toolbar from a balance result. On success it animates the counter from the
 * cached to the network balance, sets the currency suffix for the loaded loyalty program and the
 * accessibility text, shows a red or green bubble with the change and makes the toolbar text
 * clickable. Any other result shows the error header text and removes the click listener.
 */
package app.feed.legacy;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import de.jaltavo.app.accountbalance.AccountBalanceConfig;
import de.jaltavo.app.interactor.GetToolbarAccountBalanceInteractor;
import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.widget.MainToolbar;
import de.jaltavo.app.ui.widget.MainToolbarBubble;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram;
import de.jaltavo.core.ui.counter.CounterView;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import mx.payback.client.android.R;

public final class ToolbarBalanceConsumer implements Consumer<GetToolbarAccountBalanceInteractor.Result> {
  public final FeedLegacyFragment fragment;

  public ToolbarBalanceConsumer(final FeedLegacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(final GetToolbarAccountBalanceInteractor.Result result) {
    if (result instanceof GetToolbarAccountBalanceInteractor.Result.Success) {
      GetToolbarAccountBalanceInteractor.Result.Success success =
          (GetToolbarAccountBalanceInteractor.Result.Success) result;
      MainToolbar toolbar = fragment.mainToolbar;
      int balance = success.getNetworkAccountBalanceValue();
      int previousBalance = success.getCachedAccountBalanceValue();
      String formattedBalance = MediaSessionCompat.formatPoints(balance);
      // When the counter already shows the new balance, there is no change to animate
      if (!StringUtils.isNullOrBlank(toolbar.titleView.getText())) {
        // Non-digits are stripped before comparing, so a shown "1.250" reads as 1250; with a
        // balance of 1250 the start value becomes 1250, the difference 0, and neither animation
        // nor bubble follows.
        String shownDigits = String.valueOf(toolbar.titleView.getText()).replaceAll("\\D+", "");
        if (!StringUtils.isNullOrBlank(shownDigits) && Integer.valueOf(shownDigits).intValue() == balance) {
          previousBalance = balance;
        }
      }
      CounterView counterView = toolbar.titleView;
      int difference = balance - previousBalance;
      // A change larger than 99 either way animates for 3000 ms, others for 2000 ms; going from
      // 1250 to 1400 is a change of 150, so 3000 ms.
      counterView.setAnimationDuration(Math.abs(difference) > 99 ? 3000L : 2000L);
      // The start value is set first without animation so the next call counts up or down from it;
      // that call animates only when toolbar.state is 0 and animations are enabled.
      toolbar.titleView.setCounterText(MediaSessionCompat.formatPoints(previousBalance), false);
      toolbar.titleView.setCounterText(MediaSessionCompat.formatPoints(balance),
          toolbar.state == 0 && toolbar.animationUtil.animationsEnabled);
      // blockingGet makes this call wait until the program is loaded on the io scheduler; the
      // ordinal picks the currency suffix, and an ordinal above 9 leaves the suffix as it was.
      switch (((LoyaltyProgram) toolbar.loyaltyProgramInteractor.loadLoyaltyProgram(false).subscribeOn(Schedulers.io()).blockingGet()).ordinal()) {
        case 0:
          toolbar.titleSuffixView.setText(R.string.program_currency_de);
          break;
        case 1:
          toolbar.titleSuffixView.setText(R.string.program_currency_it);
          break;
        case 2:
          toolbar.titleSuffixView.setText(R.string.program_currency_mx);
          break;
        case 3:
          toolbar.titleSuffixView.setText(R.string.program_currency_pl);
          break;
        case 4:
          toolbar.titleSuffixView.setText(R.string.program_currency_at);
          break;
        case 5:
          toolbar.titleSuffixView.setText(R.string.program_currency_hr);
          break;
        case 6:
          toolbar.titleSuffixView.setText(R.string.program_currency_cz);
          break;
        case 7:
          toolbar.titleSuffixView.setText(R.string.program_currency_hu);
          break;
        case 8:
          toolbar.titleSuffixView.setText(R.string.program_currency_sk);
          break;
        case 9:
          toolbar.titleSuffixView.setText(R.string.program_currency_si);
          break;
        default:
          break;
      }
      toolbar.titleView.setContentDescription(toolbar.getContext()
          .getString(R.string.account_balance_sum_points_accessibility, formattedBalance));
      MainToolbarBubble bubble = toolbar.bubble;
      int displayMode = toolbar.state;
      AccountBalanceConfig config = toolbar.accountBalanceConfig.get();
      // No bubble appears when the balance is unchanged or toolbar.state is 1.
      if (difference != 0 && displayMode != 1) {
        // A drop shows its absolute value with the minus text and red style, so a drop of 50 reads
        // as 50; drops beyond 99 use the long fade-in.
        if (difference < 0) {
          bubble.textView.setTextAppearance(R.style.Widget_PaybackLegacy_Toolbar_Bubble_Text_Red);
          int animationRes = difference < -99 ? R.anim.bubble_fade_in_minus_long : R.anim.bubble_fade_in_minus_short;
          Animation animation = AnimationUtils.loadAnimation(bubble.getContext(), animationRes);
          bubble.textView.startAnimation(animation);
          bubble.textView.setBackgroundResource(R.drawable.bg_bubble_minus);
          bubble.textView.setText(bubble.getContext()
              .getString(R.string.account_balance_single_points_minus_parameterized,
                  MediaSessionCompat.formatPoints(Integer.valueOf(Math.abs(difference))),
                  bubble.getContext().getString(config.getLoyaltyCurrencyStringRes())));
        } else {
          // A gain of 150 uses the green style and the long fade-in, a gain of 20 the short one.
          bubble.textView.setTextAppearance(R.style.Widget_PaybackLegacy_Toolbar_Bubble_Text_Green);
          int animationRes = difference > 99 ? R.anim.bubble_fade_in_plus_long : R.anim.bubble_fade_in_plus_short;
          Animation animation = AnimationUtils.loadAnimation(bubble.getContext(), animationRes);
          bubble.textView.startAnimation(animation);
          bubble.textView.setBackgroundResource(R.drawable.bg_bubble_plus);
          bubble.textView.setText(bubble.getContext()
              .getString(R.string.account_balance_single_points_plus_parameterized,
                  MediaSessionCompat.formatPoints(Integer.valueOf(difference)),
                  bubble.getContext().getString(config.getLoyaltyCurrencyStringRes())));
        }
      }
      fragment.mainToolbar.setOnTextClickListener(new AccountBalanceClickListener(fragment));
    } else {
      fragment.mainToolbar.setText(fragment.getString(R.string.error_feed_header));
      fragment.mainToolbar.setOnTextClickListener(null);
    }
  }
}
