/*
 * Saves a helping-hands step count typed on the debug screen. The number is parsed from
 * ftuStepCountEdit and stored under the manager's FTU step count key on the io scheduler.
 * CounterXTextAction then runs on the main thread with the same count.
 */
package app.ui.debug.events;

import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DebugHelpingHandsTriggerListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;


	public DebugHelpingHandsTriggerListener(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;

		try {
			// Empty or non-numeric input throws NumberFormatException before anything is saved,
			// and the field is reset to 0. For example, "abc" leaves 0 in the field, while "3"
			// saves 3.
			int count = Integer.parseInt(fragment.ftuStepCountEdit.getText().toString());
			FeedHelpingHandsManager manager = fragment.feedHelpingHandsManager;
			FeedHelpingHandsManager.Companion companion = FeedHelpingHandsManager.Companion;

			fragment.addDisposable(manager.saveStorageKeyHelpingHandCount(
				companion.getFtuStepCountStorageKey(),
				count
			).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CounterXTextAction(fragment, count)));
		} catch (NumberFormatException e) {
			fragment.ftuStepCountEdit.setText(String.valueOf(0));
		}
	}


}
