package app.ui.debug.events;

import android.widget.Toast;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Action;

/**
 * Success callback for cache invalidation. It shows a short confirmation toast on the fragment's
 * activity.
 */
public final class DebugCacheInvalidatedToastAction implements Action {
	public final DebugScreenLegacyFragment fragment;


	public DebugCacheInvalidatedToastAction(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void run() {
		// The screen may have been left before the invalidation ended: there is no toast then.
		if (fragment.getActivity() == null) {
			return;
		}
		Toast.makeText(fragment.getActivity(), "Invalidated cached data.", Toast.LENGTH_SHORT).show();
	}


}
