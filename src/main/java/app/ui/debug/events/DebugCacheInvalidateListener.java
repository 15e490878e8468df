/*
 * Starts cache invalidation from the debug screen. The interactor's call runs on the io scheduler,
 * and on the main thread success goes to DebugCacheInvalidatedToastAction and failure to
 * CacheInvalidationErrorConsumer.
 */
package app.ui.debug.events;

import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DebugCacheInvalidateListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;


	public DebugCacheInvalidateListener(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;
		// The returned Disposable is not kept, so leaving the screen does not cancel the call.
		fragment.invalidateCacheInteractor.invalidateCachedData()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new DebugCacheInvalidatedToastAction(fragment), new CacheInvalidationErrorConsumer(fragment));
	}


}
