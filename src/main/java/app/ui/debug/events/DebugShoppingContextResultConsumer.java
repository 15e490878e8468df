/*
 * Writes each resulting URL into the result EditText under the given root view, replacing whatever
 * an earlier attempt left there.
 */
package app.ui.debug.events;

import android.view.View;
import android.widget.EditText;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

public final class DebugShoppingContextResultConsumer implements Consumer<String>{
	public final View view;


	public DebugShoppingContextResultConsumer(View view) {
		this.view = view;
	}


	@Override
	public final void accept(String s) {
		View view = this.view;
		String url = s;

		int i = DebugScreenLegacyFragment.OMNITURE_VIEW_ID;
		((EditText) view.findViewById(R.id.editTextShoppingContextTestResultUrl)).setText(url);
	}


}
