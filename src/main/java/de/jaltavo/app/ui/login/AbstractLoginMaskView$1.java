/*
 * Alias text-change listener for a login mask. Every edit dismisses the snackbar and re-runs alias
 * validation without showing errors, which also notifies any validation dependant.
 */
package de.jaltavo.app.ui.login;

import de.jaltavo.core.listener.SimpleTextChangedListener;

public class AbstractLoginMaskView$1 extends SimpleTextChangedListener {

	public final AbstractLoginMaskView view;

	public AbstractLoginMaskView$1(final AbstractLoginMaskView view) {
		this.view = view;
	}

	@Override
	public void onTextChanged(final CharSequence string) {
		AbstractLoginMaskView view = this.view;

		view.snackbarManager.dismiss();
		view.validateAlias(true);
	}
}
