/*
 * Deletes the Firebase instance id, then asks the fresh instance for a token. The token is
 * discarded and an empty string is returned once both calls finish.
 */
package app.ui.debug.events;

import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DebugFirebaseTokenResetCallable implements Callable<String> {
	public static final DebugFirebaseTokenResetCallable instance = new DebugFirebaseTokenResetCallable();


	@Override
	public final String call() throws IOException {
		int i = DebugScreenLegacyFragment.OMNITURE_VIEW_ID;
		FirebaseInstanceId id = FirebaseInstanceId.getInstance();
		// Both Firebase calls block, so a call on the main thread fails at once with
		// IOException("MAIN_THREAD") before anything is deleted.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			throw new IOException("MAIN_THREAD");
		}
		id.deleteInstanceId();

		FirebaseInstanceId freshId = FirebaseInstanceId.getInstance();
		freshId.getToken();
		return "";
	}


}
