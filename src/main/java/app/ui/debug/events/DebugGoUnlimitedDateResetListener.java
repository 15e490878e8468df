/*
 * Removes the last-shown key from the go-unlimited date repository's storage, so the stored date
 * is gone. The removal runs on the io scheduler and is observed on the main thread.
 */
package app.ui.debug.events;

import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DebugGoUnlimitedDateResetListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;


	public DebugGoUnlimitedDateResetListener(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;

		// The storage manager is reached through the interactor's repository. The subscribe has no
		// callbacks, and its Disposable goes to the fragment's addDisposable.
		fragment.addDisposable(fragment.resetGoUnlimitedDateInteractor.getGoUnlimitedDateRepository().getStorageManager().remove(
			GoUnlimitedDateRepository.Companion.getLAST_SHOWN_KEY()
		).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
	}


}
