/*
 * Login form for entering a password for the first time, where the account identifier is taken
 * from a label's tag rather than from an input field. The constructor inflates the layout, injects
 * the snackbar manager, binds views and wires a listener that re-validates the password quietly on
 * each edit. The password must be 8 to 255 characters long. validatePassword shows the message
 * only when asked and always notifies the dependant, while isValid clears the error on success.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.ui.widget.SecretInputFormView;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.validation.DynamicValidator;
import de.jaltavo.core.ui.validation.ValidationParams;
import de.jaltavo.core.ui.validation.ValidationResult;
import de.jaltavo.core.ui.validation.Validator;
import de.jaltavo.core.ui.widget.FocusEditText;

import app.login.legacy.FirstTimePasswordFocusListener;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class FirstTimeLoginPasswordMaskView extends LinearLayout implements ILoginMask {

	@Inject
	public SnackbarManager snackbarManager;

	public FocusEditText passwordEdit;

	public SecretInputFormView passwordInput;

	public TextView cardNumberLabel;

	public Validator passwordValidator;

	public IValidationDependant validationDependant;

	public FirstTimeLoginPasswordMaskView(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is inflated before injection here; injection only has to finish before the
		// first text change reads snackbarManager.
		inflater.inflate(R.layout.password_login_mask, this, true);

		Injector injector = Injector.INSTANCE;
		AppComponent appComponent = injector.get(AppComponent.class);
		appComponent.injectFirstTimeLoginPasswordMaskView(this);

		bindViews();

		passwordEdit.addTextChangedListener(new FirstTimeLoginPasswordMaskView$1(this));
		passwordEdit.setCustomFocusChangeListener(new FirstTimePasswordFocusListener(this));
		new DynamicValidator(new ValidationParams("[0-9]{10}", "[0-9]+", getContext().getString(R.string.invalid_cardnumber)));
		// ^.{8,255}$ accepts 8 to 255 characters other than line breaks, so a 7-character password
		// fails and a 12-character one passes.
		passwordValidator = new DynamicValidator(new ValidationParams("^.{8,255}$", getContext().getString(R.string.invalid_password)));
	}

	void bindViews() {
		cardNumberLabel = findViewById(R.id.login_customernumber);
		passwordInput = findViewById(R.id.login_password_input);
		passwordEdit = findViewById(R.id.login_password_field);
	}

	@Override public boolean isValid() {
		ValidationResult userNameValid = passwordValidator.validate(passwordInput.getText().toString());

		boolean isValid = userNameValid.valid;

		// Only a passing result touches the error, clearing it; a failing one leaves the error
		// unchanged.
		if(isValid) {
			passwordInput.setError(null);
		}
		return isValid;
	}

	/**
	 * Sets the {@link IValidationDependant} with the given validationDependant for this instance.
	 *
	 * @param validationDependant The Dependant that act as validation dependant client
	 */
	@Override public void setValidationDependant(final IValidationDependant validationDependant) {
		this.validationDependant = validationDependant;
	}

	public final void validatePassword(final boolean hideErrorIfPossible) {
		ValidationResult res = passwordValidator.validate(passwordEdit.getText().toString());
		if(!hideErrorIfPossible && res.showError) {
			passwordInput.setError(res.message);
		}
		if(validationDependant != null) {
			validationDependant.onChanged();
		}
	}

	@Override public final String getAlias() {
		// The label's tag must hold a String, because the cast and trim are applied to it
		// directly.
		return ((String) cardNumberLabel.getTag()).trim();
	}

	@Override public final String getSecret() {
		return passwordEdit.getText().toString().trim();
	}

	/**
	 * This mask has no birth date, so the result is always empty.
	 */
	public String getLoginBirthDate() {
		return "";
	}
}
