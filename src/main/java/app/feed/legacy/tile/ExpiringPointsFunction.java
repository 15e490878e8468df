/*
 * Sets a teaser tile's headline from the account balance: it converts the balance details into
 * detail items, takes the points of the expiring entry and, when they are above zero, fills them
 * into the expiring text; otherwise the fallback text is shown.
 */
package app.feed.legacy.tile;

import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItem;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceViewConfig;
import de.jaltavo.app.ui.feed.teaser.TeaserTile;
import de.jaltavo.core.api.data.GetAccountBalance;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpiringPointsFunction implements Function1<GetAccountBalance.Result, Unit> {
  public final String fallbackText;

  public final String expiringText;

  public final TeaserTile tile;

  public ExpiringPointsFunction(final TeaserTile tile, final String expiringText,
      final String fallbackText) {
    this.tile = tile;
    this.expiringText = expiringText;
    this.fallbackText = fallbackText;
  }

  @Override
  public final Unit invoke(final GetAccountBalance.Result result) {
    double expiringPoints = 0.0;
    for (AccountBalanceDetailItem item : (ArrayList<AccountBalanceDetailItem>) (ArrayList) tile.convertAccountBalanceInteractor
        .convert(result.getResponse().getAccountBalanceDetails())) {
      // If several items are marked EXPIRING, the last one wins, since each match overwrites the
      // value.
      if (item.getValue().equals(AccountBalanceViewConfig.EXPIRING)) {
        expiringPoints = item.getPoints();
      }
    }
    if (expiringPoints > 0.0) {
      // For 120 expiring points the placeholder "[points_to_expire_amount]" becomes 120 as
      // formatted by formatPoints; zero or no expiring item gives the fallback instead.
      tile.headlineView.setText(expiringText.replace("[points_to_expire_amount]",
          MediaSessionCompat.formatPoints(Double.valueOf(expiringPoints))));
    } else {
      tile.headlineView.setText(fallbackText);
    }
    return Unit.INSTANCE;
  }
}
