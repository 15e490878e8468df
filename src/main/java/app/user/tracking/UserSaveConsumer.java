/*
 * Saves the user manager's current user as JSON under the "User" preference key whenever a value
 * arrives. The value itself is ignored.
 */
package app.user.tracking;

import de.jaltavo.core.user.UserManager;

import io.reactivex.functions.Consumer;

public final class UserSaveConsumer implements Consumer<Boolean> {
    public final UserManager userManager;

    public UserSaveConsumer(final UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void accept(Boolean ignored) {
        userManager.sharedPrefManager.putString(
                "User",
                userManager.sharedPrefManager.gson.toJson(userManager.currentUser),
                true
        );
    }
}
