/*
 * Turns a failed forgot-secret request into error handling: a new ErrorCommand comes from the
 * provider with the screen's view ID, no error codes and no dialog. It is linked behind an
 * AbstractForgotSecretLegacyFragment$3 handler, and the consumer returned by setNext receives the
 * throwable.
 */
package app.ui.forgotsecret.listeners;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;
import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment$3;
import de.jaltavo.core.reactive.commands.ErrorCommand;

import io.reactivex.functions.Consumer;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ForgotSecretErrorConsumer implements Consumer<Throwable> {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void accept(final Throwable throwable) {
        final ErrorCommand command = fragment.errorCommandProvider.get();
        command.setOmnitureViewId(fragment.getOmnitureViewId());
        command.errorCodes = new String[0];
        command.showDialog = false;
        new AbstractForgotSecretLegacyFragment$3(fragment).setNext(command)
                .accept(throwable);
    }
}
