/*
 * Click handler that saves the number typed in bottomNaviStepCountEdit as the helping hands count.
 * The save runs on the IO scheduler, and the result is observed on the main thread. The completion
 * action then writes the saved number back into the field.
 */
package app.ui.debug.events;

import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HelpingHandsClickListener implements View.OnClickListener {
    public final DebugScreenLegacyFragment fragment;

    public HelpingHandsClickListener(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        try {
            // For example, "7" parses to 7 and is saved; "abc" or an empty field jumps to the
            // catch block.
            int count = Integer.parseInt(debugScreenLegacyFragment.bottomNaviStepCountEdit.getText().toString());
            FeedHelpingHandsManager helpingHandsManager = debugScreenLegacyFragment.feedHelpingHandsManager;
            // Stored under bottomNaviStepCountStorageKey and registered with the fragment through addDisposable.
            // CounterZTextAction then writes the parsed count back into the field.
            debugScreenLegacyFragment.addDisposable(helpingHandsManager.saveStorageKeyHelpingHandCount(FeedHelpingHandsManager.Companion.getBottomNaviStepCountStorageKey(), count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CounterZTextAction(debugScreenLegacyFragment, count)));
        } catch (NumberFormatException e) {
            // invalid input resets the field
            debugScreenLegacyFragment.bottomNaviStepCountEdit.setText(String.valueOf(0));
        }
    }
}
