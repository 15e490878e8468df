/*
 * Kotlin callback that hands a Throwable to the fragment's showFingerprintError and returns Unit,
 * which Function1 needs from a callback that has no result.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginErrorFunction implements Function1 {
    public final LoginLegacyFragment fragment;

    @Override
    public final Object invoke(Object value) {
        this.fragment.showFingerprintError((Throwable) value);
        return Unit.INSTANCE;
    }

    public LoginErrorFunction(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
