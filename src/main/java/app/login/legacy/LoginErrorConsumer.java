/*
 * Reports a login error through a command chain. A LoginFailedCommand bound to the fragment is
 * linked via setNext to an ErrorCommand from the fragment's provider, and the throwable is fed
 * into that chain.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.LoginFailedCommand;
import de.jaltavo.core.reactive.Command;
import de.jaltavo.core.reactive.commands.ErrorCommand;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    @Override
    public final void accept(Object value) {
        LoginLegacyFragment fragment = this.fragment;
        Throwable throwable = (Throwable) value;
        Command<Throwable> command = new LoginFailedCommand(fragment);
        ErrorCommand errorCommand = fragment.errorCommandProvider.get();
        // The error is tagged with the fragment's tracking view id before it is reported.
        errorCommand.setOmnitureViewId(fragment.getOmnitureViewId());
        // With the dialog off and the snackbar on, the error appears as a snackbar instead of a
        // blocking dialog.
        errorCommand.showDialog = false;
        errorCommand.showSnackbar = true;
        command.setNext(errorCommand).accept(throwable);
    }

    public LoginErrorConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
