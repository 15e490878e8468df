/*
 * Writes each string it receives into the EditText given at construction, replacing its text. It
 * must run on the main thread because it touches a view.
 */
package app.ui.debug.events;

import android.widget.EditText;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Consumer;

public final class DebugEditTextSetter implements Consumer<String> {
	public final EditText editText;


	public DebugEditTextSetter(EditText editText) {
		this.editText = editText;
	}


	@Override
	public final void accept(String s) {
		EditText editText = this.editText;
		String instanceId = s;

		int i = DebugScreenLegacyFragment.OMNITURE_VIEW_ID;
		editText.setText(instanceId);
	}


}
