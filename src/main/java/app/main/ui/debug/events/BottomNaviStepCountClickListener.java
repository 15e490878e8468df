/*
 * Parses the step count from the debug screen's field on click and saves it under the bottom
 * navigation step count key through the fragment's helping hands manager. The save runs on the io
 * scheduler, and CounterZTextAction, which is given the count, runs on the main thread. The
 * subscription goes to the fragment's addDisposable.
 */
package app.main.ui.debug.events;

import android.view.View;
import app.ui.debug.events.CounterZTextAction;
import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the bottom navigation step count typed on the debug screen; the field shows the saved count.
 */
public final class BottomNaviStepCountClickListener implements View.OnClickListener {
    public final DebugScreenLegacyFragment fragment;

    public BottomNaviStepCountClickListener(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override
    public final void onClick(View v) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        try {
            // Text that is empty, not a number or outside the int range, such as "abc" or
            // "3000000000", makes parseInt throw before any save starts, so the catch handles it.
            int count = Integer.parseInt(debugScreenLegacyFragment.bottomNaviStepCountEdit.getText().toString());
            debugScreenLegacyFragment.addDisposable(debugScreenLegacyFragment.feedHelpingHandsManager
                    .saveStorageKeyHelpingHandCount(FeedHelpingHandsManager.Companion.getBottomNaviStepCountStorageKey(), count)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CounterZTextAction(debugScreenLegacyFragment, count)));
        } catch (NumberFormatException e) {
            // invalid input resets the field
            debugScreenLegacyFragment.bottomNaviStepCountEdit.setText(String.valueOf(0));
        }
    }
}
