/*
 * Copies the current text of the bottom-navigation test input into the test view on each click,
 * replacing whatever that view showed before.
 */
package app.ui.debug.events;

import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

public final class DebugCopyUrlClickListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;


	public DebugCopyUrlClickListener(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;
		fragment.bottomNaviTextTestView.setText(fragment.bottomNaviTextTestEdit.getText());
	}


}
