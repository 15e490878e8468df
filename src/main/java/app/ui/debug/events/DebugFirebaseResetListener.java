/*
 * Resets the Firebase instance id and shows the result. The reset callable runs on the io
 * scheduler, and its result is delayed four seconds on the computation scheduler, then mapped
 * through CachedDataLoader for the fragment. The final string lands in the EditText on the main
 * thread, and errors go to ErrorLogConsumer.
 */
package app.ui.debug.events;

import android.view.View;
import android.widget.EditText;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class DebugFirebaseResetListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;
	public final EditText editText;


	public DebugFirebaseResetListener(
		DebugScreenLegacyFragment fragment,
		EditText editText
	) {
		this.fragment = fragment;
		this.editText = editText;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;
		EditText editText = this.editText;

		// The callable throws on the main thread, so subscribeOn(Schedulers.io()) is required.
		// Passing false for delayError lets an error skip the four-second wait.
		new SingleFromCallable<>(
			DebugFirebaseTokenResetCallable.instance).delay(
			4L,
			TimeUnit.SECONDS,
			Schedulers.computation(),
			false
		)
			.flatMap(new CachedDataLoader(fragment))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new DebugTextSetConsumer(editText), ErrorLogConsumer.instance);
	}


}
