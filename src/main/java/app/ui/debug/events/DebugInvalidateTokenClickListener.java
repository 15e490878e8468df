/*
 * Overwrites the token of the user returned by getOrCreateUser with the literal "invalid" and
 * confirms with a short toast. Nothing here restores the earlier token.
 */
package app.ui.debug.events;

import android.view.View;
import android.widget.Toast;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

public final class DebugInvalidateTokenClickListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;


	public DebugInvalidateTokenClickListener(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;
		fragment.userManager.getOrCreateUser().setToken("invalid");

		Toast.makeText(fragment.getActivity(), "Token invalidated.", Toast.LENGTH_SHORT).show();
	}


}
