/*
 * Removes the preference entry that marks the UUID as still to be synced with the backend, once a
 * response arrives. The response content is not inspected.
 */
package app.user.tracking;

import de.jaltavo.core.user.UserManager;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

import retrofit2.Response;

public final class UuidSyncConsumer implements Consumer<Response<?>> {
    public final UserManager userManager;

    public UuidSyncConsumer(final UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void accept(Response<?> ignored) {
        userManager.sharedPrefManager.remove(userManager.context.getString(R.string.UUID_TO_BE_SYNCED_WITH_BACKEND_KEY));
    }
}
