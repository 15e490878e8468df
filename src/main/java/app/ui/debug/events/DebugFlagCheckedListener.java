/*
 * Checkbox listener for the debug screen. Each change of the checked state, whether from a tap or
 * from a setChecked call, overwrites a flag on the fragment's greetingHelper.
 */
package app.ui.debug.events;

import android.widget.CompoundButton;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

public final class DebugFlagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugScreenLegacyFragment fragment;

    public DebugFlagCheckedListener(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Copies the checked state straight into greetingHelper.mStatesInitialized. Nothing here persists it.
        this.fragment.greetingHelper.mStatesInitialized = z;
    }
}
