package de.jaltavo.app.push.firebaseconnection;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.push.messagehandling.PushMessageHandler;
import de.jaltavo.app.push.messagehandling.PushMessageManager;
import de.jaltavo.app.push.paceconnection.PushTokenManager;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.di.injector.Injector;

import app.push.callbacks.PushHandledCallback;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class is responsible for handling push notifications from the firebase service and forwarding them to the given push handler service.
 *
 */
public class PbFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    public PushMessageManager pushMessageManager;

    @Inject
    public PushTokenManager pushTokenManager;

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Both "type" and "version" must be non-blank. If either is missing, the push is dropped
        // with only a debug log.
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        String version = data.get("version");
        if (StringUtils.isNullOrBlank(type)) {
            Timber.e("Received push message without message type. Push discarded.", new Object[0]);
            return;
        }
        if (StringUtils.isNullOrBlank(version)) {
            Timber.e("Received push message without message version. Push discarded.", new Object[0]);
            return;
        }
        // The first handler that lists "type:version" (case-insensitive) gets the message
        for (PushMessageHandler handler : pushMessageManager.handlers) {
            // Handlers whose supportedTypes is null are skipped, not treated as matching
            // everything.
            if (type != null && handler.supportedTypes != null) {
                // Type "offer" with version "2" gives "offer:2", which matches a supported entry
                // "OFFER:2".
                String typeAndVersion = String.format("%s:%s", type, version);
                for (String supportedType : handler.supportedTypes) {
                    if (typeAndVersion.equalsIgnoreCase(supportedType)) {
                        // Returning here stops the search, so handlers later in the list never see
                        // this message.
                        handler.handleMessage(data, PushHandledCallback.INSTANCE);
                        return;
                    }
                }
            }
        }
        // Reached when no handler lists the pair. The message is dropped after this log.
        Timber.e("No suitable push message handler found for message type '%s'", new Object[]{type});
    }

    @Override
    public void onNewToken(final String token) {
        // The token argument is not used. updatePushToken is called without it.
        pushTokenManager.updatePushToken();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate. pushMessageManager and pushTokenManager stay null until this
        // line.
        Injector.INSTANCE.get(AppComponent.class).injectPbFirebaseMessagingService(this);
    }

}
