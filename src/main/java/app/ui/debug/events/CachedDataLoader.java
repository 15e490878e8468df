/*
 * Rx mapping function that ignores its input and returns the fragment's current push token, read
 * from pushTokenManager at the moment of the call.
 */
package app.ui.debug.events;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Function;

public final class CachedDataLoader implements Function {
    public final DebugScreenLegacyFragment fragment;

    public CachedDataLoader(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override
    public final Object apply(Object obj) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        // The incoming item is not used.
        return debugScreenLegacyFragment.pushTokenManager.getCurrentPushToken();
    }
}
