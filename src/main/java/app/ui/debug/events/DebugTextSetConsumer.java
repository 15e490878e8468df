/*
 * Sets the given EditText to each string it receives. In the Firebase reset flow, that string is
 * the output of CachedDataLoader.
 */
package app.ui.debug.events;

import android.widget.EditText;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Consumer;

public final class DebugTextSetConsumer implements Consumer<String> {
	public final EditText editText;


	public DebugTextSetConsumer(EditText editText) {
		this.editText = editText;
	}


	@Override
	public final void accept(String s) {
		EditText editText = this.editText;
		String freshInstanceId = s;

		int i = DebugScreenLegacyFragment.OMNITURE_VIEW_ID;
		editText.setText(freshInstanceId);
	}


}
