/*
 * Mirrors a switch into the partner-context helping-hand coordinator. The checked state marks the
 * flaps helping hand as pending or not, and the switch label says whether first time usage is
 * enabled.
 */
package app.ui.debug.events;

import android.widget.CompoundButton;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

public final class DebugFirstTimeUsageListener implements CompoundButton.OnCheckedChangeListener {
	public final DebugScreenLegacyFragment fragment;


	public DebugFirstTimeUsageListener(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onCheckedChanged(
		CompoundButton buttonView,
		boolean isChecked
	) {
		DebugScreenLegacyFragment fragment = this.fragment;
		// This runs on every change of the switch, including programmatic setChecked calls.
		fragment.partnerContextHelpingHandCoordinator.setFlapsHelpingHandPending(isChecked);

		if (isChecked) {
			fragment.partnerContextSwitch.setText("First time usage enabled");
		} else {
			fragment.partnerContextSwitch.setText("First time usage disabled");
		}
	}


}
