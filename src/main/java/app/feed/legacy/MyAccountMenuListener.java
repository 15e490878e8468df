/*
 * Toolbar menu listener that opens the my-account screen when the my-account item is tapped,
 * building the intent from the fragment's activity.
 */
package app.feed.legacy;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import de.jaltavo.app.account.ui.myaccount.MyAccountActivity;
import de.jaltavo.app.ui.feed.FeedLegacyFragment;

import mx.payback.client.android.R;

public final class MyAccountMenuListener implements Toolbar.OnMenuItemClickListener {
  public final FeedLegacyFragment fragment;

  public MyAccountMenuListener(final FeedLegacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(final MenuItem menuItem) {
    boolean handled;
    // Returning false for any other item tells the toolbar the click was not consumed here.
    if (menuItem.getItemId() == R.id.action_my_account) {
      fragment.startActivity(MyAccountActivity.Companion.createIntent(fragment.requireActivity()));
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
