/*
 * Consumer that takes a Disposable, the shape of an RxJava subscribe hook, and logs the user out
 * through the fragment's user manager on each call.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoginDisposeConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    @Override
    public final void accept(Object value) {
        Disposable disposable = (Disposable) value;
        this.fragment.userManager.logout();
    }

    public LoginDisposeConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
