/*
 * Error consumer for a cache invalidation stream on the debug screen. It logs the failure, then
 * shows a short toast if the fragment still has an activity.
 */
package app.ui.debug.events;

import android.widget.Toast;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class CacheInvalidationErrorConsumer implements Consumer {
    public final DebugScreenLegacyFragment fragment;

    public CacheInvalidationErrorConsumer(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override
    public final void accept(Object obj) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        // Logging comes before the activity check, so the failure is recorded even when no toast
        // can be shown.
        Timber.e((Throwable) obj);
        // The screen may have been left before the invalidation ended: there is no toast then.
        if (debugScreenLegacyFragment.getActivity() == null) {
            return;
        }
        // The duration value 0 is Toast.LENGTH_SHORT.
        Toast.makeText(debugScreenLegacyFragment.getActivity(), "Failed to invalidate cached data.", 0).show();
    }
}
