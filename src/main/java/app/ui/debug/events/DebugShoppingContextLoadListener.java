/*
 * Builds a shopping context from the URL typed on the debug screen. createShoppingContext is
 * called with that URL and "1", and its result goes through KeyLookupFunction. On the main thread
 * the final string fills the result field, or the error consumer shows a toast and echoes the
 * input URL.
 */
package app.ui.debug.events;

import android.view.View;
import android.widget.EditText;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mx.payback.client.android.R;

public final class DebugShoppingContextLoadListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;
	public final View view;


	public DebugShoppingContextLoadListener(
		DebugScreenLegacyFragment fragment,
		View view
	) {
		this.fragment = fragment;
		this.view = view;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;
		View view = this.view;

		// The URL is read once at click time, so edits made while the request runs do not change
		// it.
		String defaultUrl = ((EditText) view.findViewById(R.id.editTextShoppingContextTestUrl)).getText().toString();

		// Subscribing on io keeps this work off the main thread, and observeOn puts the
		// view-touching consumers back on it.
		fragment.shoppingContextHelper.createShoppingContext(
			defaultUrl,
			"1")
			.flatMap(
				new KeyLookupFunction(fragment)
			)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				new DebugShoppingContextResultConsumer(view),
				new DebugShoppingContextErrorConsumer(fragment, view, defaultUrl)
			);
	}


}
