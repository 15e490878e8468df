/*
 * Password text-change listener for the first-time login mask. Each edit dismisses the snackbar
 * and re-runs password validation without showing errors, then notifies any validation dependant.
 */
package de.jaltavo.app.ui.login;

import de.jaltavo.core.listener.SimpleTextChangedListener;

public class FirstTimeLoginPasswordMaskView$1 extends SimpleTextChangedListener {

	public final FirstTimeLoginPasswordMaskView view;

	public FirstTimeLoginPasswordMaskView$1(final FirstTimeLoginPasswordMaskView view) {
		this.view = view;
	}

	@Override
	public void onTextChanged(final CharSequence string) {
		FirstTimeLoginPasswordMaskView view = this.view;

		view.snackbarManager.dismiss();
		view.validatePassword(true);
	}
}
