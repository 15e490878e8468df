/*
 * Completion listener for a Remote Config fetch that dumps the outcome into a text view. On
 * success it activates the fetched config and writes fetch info, the key count and every key and
 * value. On failure it writes the error, with the throttle end time when the fetch was throttled.
 */
package app.ui.debug.events;

import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import app.tracking.AppHelpers;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class RemoteConfigDumpListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final TextView outputView;

    public RemoteConfigDumpListener(FirebaseRemoteConfig firebaseRemoteConfig, TextView textView) {
        super();
        remoteConfig = firebaseRemoteConfig;
        outputView = textView;
    }

    @Override
    public void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        TextView textView = this.outputView;
        // The success branch returns early, so the error handling below runs only when task.isSuccessful() is
        // false.
        if (task.isSuccessful()) {
            // Fetched values are activated first, so the getValue calls below can reflect them.
            firebaseRemoteConfig.activate();
            FirebaseRemoteConfigInfo info = firebaseRemoteConfig.getInfo();
            // The text starts "SUCCESS:\n" and then the fetch info lines.
            StringBuilder builder = AppHelpers.newBuilder("SUCCESS:\n", "info - last fetch: ");
            // The fetch time in epoch milliseconds is shown as a date-time in the device's default
            // zone.
            builder.append(ZonedDateTime.ofInstant(Instant.ofEpochMilli(info.getFetchTimeMillis()), ZoneId.systemDefault()));
            builder.append("\ninfo - last status: ");
            builder.append(info.getLastFetchStatus());
            builder.append("\ninfo - settings: ");
            builder.append(info.getConfigSettings());
            // A null prefix selects every key.
            Set<String> keys = firebaseRemoteConfig.getKeysByPrefix(null);
            builder.append("\ninfo - keyCount: #");
            // The key set is handled as a TreeSet, so the key count and the listing below follow
            // its sorted key order.
            builder.append(((TreeSet) keys).size());
            TreeSet treeSet = (TreeSet) keys;
            Iterator it = treeSet.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Each entry becomes a line like "\nkey = value", with the value read as a string.
                AppHelpers.appendAll(builder, "\n", str, " = ");
                builder.append(firebaseRemoteConfig.getValue(str).asString());
            }
            textView.setText(builder.toString());
            return;
        }
        try {
            // Rethrown so the catch clauses choose the output format by exception type. When
            // task.getException() is null, a generic exception is used instead.
            if (task.getException() != null) {
                // Rethrowing the stored exception lets the catch clauses below pick the text
                // format by its type.
                throw task.getException();
            }
            throw new Exception("Something went wrong");
        } catch (FirebaseRemoteConfigFetchThrottledException throttledException) {
            // A throttled fetch also shows when throttling ends, as epoch milliseconds.
            textView.setText("\nERROR:" + throttledException + "\n" + throttledException.getMessage() + "\n" + "ThrottleEndTimeMillis: " + throttledException.getThrottleEndTimeMillis());
        } catch (Exception exception) {
            // Any other failure shows its toString, its simple class name and its message.
            textView.setText("\nERROR:" + exception + "\n" + exception.getClass().getSimpleName() + ":" + exception.getMessage() + "\n");
        }
    }
}
