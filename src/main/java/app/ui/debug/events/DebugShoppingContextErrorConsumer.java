/*
 * Reports a failed shopping context creation. A short toast appears, and the result field is
 * filled with the URL that was requested, overwriting any earlier result.
 */
package app.ui.debug.events;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

public final class DebugShoppingContextErrorConsumer implements Consumer<Throwable> {
	public final DebugScreenLegacyFragment fragment;
	public final View view;
	public final String url;


	public DebugShoppingContextErrorConsumer(
		DebugScreenLegacyFragment fragment,
		View view,
		String url
	) {
		this.fragment = fragment;
		this.view = view;
		this.url = url;
	}


	@Override
	public final void accept(Throwable throwable) {
		Context context = fragment.getContext();
		View view = this.view;
		String url = this.url;

		Toast.makeText(context, "Unable to create shopping context", Toast.LENGTH_SHORT).show();

		((EditText) view.findViewById(R.id.editTextShoppingContextTestResultUrl)).setText(url);
	}


}
