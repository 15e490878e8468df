/*
 * On each event, registers the current user's UUID as tracking reference with the backend. On
 * success the pending UUID sync entry is cleared; on error the failure is logged.
 */
package app.user.tracking;

import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class TrackingReferenceRegistrar implements Consumer<Object> {
    public final UserManager userManager;

    public TrackingReferenceRegistrar(final UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void accept(Object ignored) {
        final User user = userManager.getUserOrNull();
        // Without a user or a token, no request is sent.
        if (user != null && user.getToken() != null) {
            // Subscription and delivery both run on the io scheduler, so neither the request nor
            // the preference removal runs on the caller's thread.
            userManager.restApi.registerTrackingReference(user.getToken(), user.getUuid())
                    .compose(userManager.transformers.applyErrorOperators())
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new UuidSyncConsumer(userManager), TrackingErrorLogger.INSTANCE);
        }
    }
}
