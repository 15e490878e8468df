/*
 * Opens the account balance list screen on click, building the intent through
 * AccountBalanceListActivity's companion factory with the fragment's host activity and a fixed tag
 * string.
 */
package app.feed.legacy;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity;
import de.jaltavo.app.ui.feed.FeedLegacyFragment;

public final class AccountBalanceClickListener implements View.OnClickListener {
    public final FeedLegacyFragment fragment;

    public AccountBalanceClickListener(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedLegacyFragment fragment = this.fragment;
        AccountBalanceListActivity.Companion companion = AccountBalanceListActivity.Companion;
        // requireActivity() throws when the fragment is not attached, so a click after detach
        // fails here instead of starting the screen.
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(companion.createIntent(activity, "ACCOUNT_BALANCE_TRANSACTIONS_PAYBACK_TAG"));
    }
}
