/*
 * Fires a deep link from the debug screen. The typed text is appended to a fixed base and sent as
 * an ACTION_VIEW intent, and a toast shows the URI that was sent. Text after a "browser/" prefix
 * is URL-encoded first.
 */
package app.ui.debug.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import java.net.URLEncoder;

import timber.log.Timber;

public final class DebugDeeplinkClickListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;
	public final EditText editText;
	public final String deeplinkBase;


	public DebugDeeplinkClickListener(
		DebugScreenLegacyFragment fragment,
		EditText editText,
		String deeplinkBase
	) {
		this.fragment = fragment;
		this.editText = editText;
		this.deeplinkBase = deeplinkBase;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;
		EditText editText = this.editText;
		String deeplinkBase = this.deeplinkBase;

		Intent intent = new Intent(Intent.ACTION_VIEW);

		String encodedString = editText.getText().toString();

		// "browser/a b?x=1" becomes "browser/a+b%3Fx%3D1". If encoding fails, the raw text is kept
		// and the error is logged.
		if (encodedString.startsWith("browser/")) {
			try {
				encodedString = "browser/" + URLEncoder.encode(
					encodedString.substring("browser/".length()),
					"UTF-8"
				);
			} catch (Exception ex) {
				Timber.e(ex, "error while encoding url", new Object[0]);
			}
		}

		Uri data = null;
		try {
			data = Uri.parse(deeplinkBase + encodedString);
		} catch (Exception ex) {
			Timber.e(ex, "error while parsing uri", new Object[0]);
		}
		// Uri.parse does not reject malformed strings, so data is null only when parse threw an
		// exception.
		if (data == null) {
			Toast.makeText(fragment.getContext(), "Invalid input for deeplink data", Toast.LENGTH_SHORT).show();
		} else {
			intent.setData(data);
			// startActivity throws ActivityNotFoundException when no app handles the URI, and then
			// no toast appears.
			fragment.getContext().startActivity(intent);
			Toast.makeText(
				fragment.getContext(),
				new StringBuilder()
					.append("Sent: ")
					.append(data.toString())
					.toString(),
				Toast.LENGTH_SHORT
			).show();
		}
	}


}
