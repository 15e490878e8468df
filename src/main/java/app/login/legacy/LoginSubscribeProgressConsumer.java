/*
 * Consumer taking a Disposable, the shape of an RxJava subscribe hook. Each call passes false to
 * the fragment's showProgress, the opposite of the value LoginResultConsumer passes on its failure
 * branches.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoginSubscribeProgressConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    @Override
    public final void accept(Object value) {
        Disposable disposable = (Disposable) value;
        this.fragment.showProgress(false);
    }

    public LoginSubscribeProgressConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
