/*
 * Rx action that writes the count captured at construction into ftuStepCountEdit; for example, a
 * count of 5 shows as "5".
 */
package app.ui.debug.events;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Action;

public final class CounterXTextAction implements Action {
    public final int count;
    public final DebugScreenLegacyFragment fragment;

    public CounterXTextAction(DebugScreenLegacyFragment debugScreenLegacyFragment, int i) {
        this.fragment = debugScreenLegacyFragment;
        this.count = i;
    }

    @Override
    public final void run() {
        // The value is the one fixed at construction, not what the field holds now.
        this.fragment.ftuStepCountEdit.setText(String.valueOf(this.count));
    }
}
