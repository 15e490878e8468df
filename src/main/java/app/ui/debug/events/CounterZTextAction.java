/*
 * Rx action that writes the count captured at construction into bottomNaviStepCountEdit; for
 * example, a count of 12 shows as "12".
 */
package app.ui.debug.events;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Action;

public final class CounterZTextAction implements Action {
    public final int count;
    public final DebugScreenLegacyFragment fragment;

    public CounterZTextAction(DebugScreenLegacyFragment debugScreenLegacyFragment, int i) {
        this.fragment = debugScreenLegacyFragment;
        this.count = i;
    }

    @Override
    public final void run() {
        // HelpingHandsClickListener builds this action with the count it has just saved.
        this.fragment.bottomNaviStepCountEdit.setText(String.valueOf(this.count));
    }
}
