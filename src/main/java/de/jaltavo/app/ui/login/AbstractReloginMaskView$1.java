/*
 * Secret text-change listener for the re-login mask. Each edit dismisses the snackbar and
 * re-validates the secret without showing errors, then notifies any validation dependant.
 */
package de.jaltavo.app.ui.login;

import de.jaltavo.core.listener.SimpleTextChangedListener;

public class AbstractReloginMaskView$1 extends SimpleTextChangedListener {

	public final AbstractReloginMaskView view;

	public AbstractReloginMaskView$1(final AbstractReloginMaskView view) {
		this.view = view;
	}

	@Override
	public void onTextChanged(final CharSequence string) {
		AbstractReloginMaskView view = this.view;

		view.snackbarManager.dismiss();
		view.validateSecret(true);
	}
}
