package de.jaltavo.app.ui.forgotsecret;

import de.jaltavo.core.reactive.Command;

/**
 * First step of the forgot-secret error chain: loading ends, and a used captcha is replaced by a
 * new one before the error goes on to the chained ErrorCommand.
 */
public class AbstractForgotSecretLegacyFragment$3 extends Command {

	public final AbstractForgotSecretLegacyFragment fragment;

	public AbstractForgotSecretLegacyFragment$3(final AbstractForgotSecretLegacyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Result process(final Object value) {
		fragment.setLoading(false);
		if (fragment.isCaptchaEnabled()) {
			fragment.retry();
		}
		return Result.Continue;
	}
}
