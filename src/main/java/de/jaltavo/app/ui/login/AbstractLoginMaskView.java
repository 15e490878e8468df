/*
 * Base login form with an alias field and a secret field, whose validators come from subclasses.
 * The constructor injects services, inflates the layout and wires text-change listeners that
 * re-validate quietly on each edit, then creates the validators. If a stored user already has a
 * non-blank alias, the alias field is filled and locked and focus moves to the secret.
 * validateAlias and validateSecret set an error only when asked to, and both tell the validation
 * dependant. isValid checks both fields together and clears their errors on success.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.ui.login.utils.LoginUtils;
import de.jaltavo.app.ui.widget.SecretInputFormView;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.validation.ValidationResult;
import de.jaltavo.core.ui.validation.Validator;
import de.jaltavo.core.ui.widget.FocusEditText;
import de.jaltavo.core.ui.widget.TextInputFormView;
import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;

import app.login.legacy.LoginMaskFocusListener;
import app.login.legacy.LoginMaskInputFocusListener;

import javax.inject.Inject;

import mx.payback.client.android.R;

public abstract class AbstractLoginMaskView extends LinearLayout implements ILoginMask {

	@Inject
	public SnackbarManager snackbarManager;
	@Inject
	public UserManager userManager;
	@Inject
	public LoginUtils loginUtils;

	public FocusEditText aliasEdit;
	public TextInputFormView aliasInput;
	public FocusEditText secretEdit;
	public SecretInputFormView secretInput;
	public Validator aliasValidator;
	public Validator secretValidator;
	public IValidationDependant validationDependant;

	public AbstractLoginMaskView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Injection must run first, because the user lookup below reads userManager and the text
		// listeners read snackbarManager.
		Injector.INSTANCE.get(AppComponent.class).injectAbstractLoginMaskView(this);

		bindViews(context);
		aliasEdit.addTextChangedListener(new AbstractLoginMaskView$1(this));
		secretEdit.addTextChangedListener(new AbstractLoginMaskView$2(this));

		aliasEdit.setCustomFocusChangeListener(new LoginMaskInputFocusListener(this));
		secretEdit.setCustomFocusChangeListener(new LoginMaskFocusListener(this));

		// The validators are created before the setText calls below, because setText can fire the
		// text listeners, which call validateAlias.
		aliasValidator = createAliasValidator();
		secretValidator = createSecretValidator();

		secretEdit.clearFocus();

		User user = userManager.getUserOrNull();
		// isNullOrBlank treats a whitespace-only alias like a missing one, so such a user gets an
		// editable, empty field.
		if(user != null && !StringUtils.isNullOrBlank(user.getAlias())) {
			// TYPE_NULL combined with non-clickable and non-focusable makes the stored alias
			// read-only, so only the secret can be typed.
			aliasEdit.setInputType(InputType.TYPE_NULL);
			aliasEdit.setClickable(false);
			aliasEdit.setFocusable(false);

			aliasEdit.setText(user.getAlias());

			secretEdit.requestFocus();
		} else {
			aliasEdit.setText("");
		}
	}

	void bindViews(final Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is true, so the inflated views become children of this view and the
		// findViewById calls below can find them.
		inflater.inflate(R.layout.view_login_mask, this, true);

		aliasEdit = findViewById(R.id.login_alias);
		aliasInput = findViewById(R.id.login_alias_input);

		secretEdit = findViewById(R.id.login_secret);
		secretInput = findViewById(R.id.login_secret_input);
	}

	@Override public boolean isValid() {
		// Both validators always run, and the form counts as valid only when the alias and the
		// secret both pass.
		ValidationResult res = aliasValidator.validate(aliasInput.getText().toString());
		ValidationResult secretRes = secretValidator.validate(secretInput.getText().toString());
		boolean isValid = secretRes.valid && res.valid;
		// Errors are cleared only on success; a failing check leaves existing errors as they are
		// and sets no new one.
		if(isValid) {
			aliasInput.setError(null);
			secretInput.setError(null);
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

	public final void validateSecret(final boolean hideErrorIfPossible) {
		ValidationResult res = secretValidator.validate(secretInput.getText().toString());
		// When hideErrorIfPossible is true, as it is from the text listeners, no error is set even
		// if the result asks for one, and an existing error is not cleared here.
		if(!hideErrorIfPossible && res.showError) {
			secretInput.setError(res.message);

		}
		if(validationDependant != null) {
			validationDependant.onChanged();
		}
	}

	public final void validateAlias(final boolean hideErrorIfPossible) {
		ValidationResult res = aliasValidator.validate(aliasInput.getText().toString());
		if(!hideErrorIfPossible && res.showError) {
			aliasInput.setError(res.message);
		}
		if(validationDependant != null) {
			validationDependant.onChanged();
		}
	}

	public abstract Validator createAliasValidator();

	public abstract Validator createSecretValidator();

	/**
	 * Surrounding whitespace is dropped, e.g. " abc " becomes "abc".
	 */
	@Override public final String getAlias() {
		return aliasInput.getText().toString().trim();
	}

	@Override public String getSecret() {
		return secretInput.getText().toString().trim();
	}

	/**
	 * This mask has no birth date field, so the result is always an empty string.
	 */
	public String getLoginBirthDate() {
		return "";
	}
}
