/*
 * Rx action that wipes the fragment's shared preferences and then empties every table of its
 * database.
 */
package app.ui.debug.events;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Action;

public final class ClearDatabaseAction implements Action {
    public final DebugScreenLegacyFragment fragment;

    public ClearDatabaseAction(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override
    public final void run() {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        debugScreenLegacyFragment.sharedPrefManager.clear();
        // This runs only after the preferences are cleared; if that call throws, the tables stay
        // untouched.
        debugScreenLegacyFragment.database.clearAllTables();
    }
}
