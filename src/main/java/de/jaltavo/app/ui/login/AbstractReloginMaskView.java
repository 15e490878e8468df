/*
 * Base re-login form for a user whose alias is already known. It shows that alias in bold inside a
 * label, takes a secret and, when email login is enabled, also asks for a birth date through a
 * date picker. The constructor injects services, binds views, attaches the secret watchers and
 * validator, and builds the label from the current user. The picked date is kept in
 * birthDateMillis, where 0 means none. getBirthDate and getLoginBirthDate turn it into display and
 * login strings through the date converter, and isValid requires it only when email login is
 * enabled.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.ui.login.utils.LoginUtils;
import de.jaltavo.app.ui.widget.NoOperationWatcher;
import de.jaltavo.app.ui.widget.ZipWatcher;
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType;
import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.validation.ValidationResult;
import de.jaltavo.core.ui.validation.Validator;
import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;

import app.login.legacy.ReloginMaskFocusListener;
import app.login.legacy.ReloginMaskClickListener;
import app.login.legacy.ReloginMaskInputFocusListener;

import javax.inject.Inject;

import mx.payback.client.android.R;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public abstract class AbstractReloginMaskView extends LinearLayout implements ILoginMask {
	/**
	 * DateUtils.YEAR_IN_MILLIS is 52 weeks, so going back N such years covers slightly less than N
	 * calendar years.
	 */
	private static final long MILLIS_PER_YEAR = DateUtils.YEAR_IN_MILLIS;
	/**
	 * Zero means no date has been picked. Both date getters then return an empty string, and the
	 * picker does not preselect a day.
	 */
	public long birthDateMillis = 0L;
	/**
	 * Copied from the user at construction; getAlias returns this value, since this mask has no
	 * alias input.
	 */
	public String alias;

	/**
	 * Email login gets a ZipWatcher on the secret field; any other mode gets a watcher that does
	 * nothing. This reads loginSetting, so it is only called after injection.
	 */
	private TextWatcher getSecretTextWatcher() {
		if(loginSetting.isEmailLoginEnabled()) {
			return new ZipWatcher();
		}

		return new NoOperationWatcher();

	}

	@Inject
	public SnackbarManager snackbarManager;

	@Inject
	public UserManager userManager;

	@Inject public LoginSetting loginSetting;

	@Inject public DateConverter dateConverter;

	@Inject
	public LoginUtils loginUtils;
	public TextView aliasLabel;
	public TextInputEditText secretEdit;
	public TextInputEditText birthDateEdit;
	public TextInputLayout birthDateLayout;
	public TextInputLayout secretLayout;
	public Validator secretValidator;
	public IValidationDependant validationDependant;

	public AbstractReloginMaskView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Injector injector = Injector.INSTANCE;
		AppComponent appComponent = injector.get(AppComponent.class);

		// Injection comes first because the rest of the constructor reads loginSetting and
		// userManager.
		appComponent.injectAbstractReloginMaskView(this);

		// Inflate layout
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_relogin_mask, this, true);

		bindViews();

		secretEdit.addTextChangedListener(new AbstractReloginMaskView$1(this));

		secretEdit.setOnFocusChangeListener(new ReloginMaskInputFocusListener(this));

		secretValidator = createSecretValidator();
		// This is a second watcher on the secret field, next to the re-validating listener added
		// above; which one is added depends on the login setting.
		secretEdit.addTextChangedListener(getSecretTextWatcher());
		// The hint text comes from a string resource id chosen by the login setting.
		secretLayout.setHint(getContext().getString(loginSetting.getPasswordLabel()));

		// The birth date row is visible only for email login, which matches the only case in which
		// isValid checks the date.
		birthDateLayout.setVisibility(loginSetting.isEmailLoginEnabled() ? VISIBLE: GONE);

		// TYPE_NULL keeps typed input out of the date field; its text is set from the picker's
		// result.
		this.birthDateEdit.setInputType(InputType.TYPE_NULL);
		this.birthDateEdit.setOnClickListener(new ReloginMaskClickListener(this));
		this.birthDateEdit.setOnFocusChangeListener(new ReloginMaskFocusListener(this));

		// alias of the current user, shown in bold inside the label
		User user = userManager.getOrCreateUser();
		alias = user.getAlias();

		// A card-number alias selects the card-number wording; any other alias type uses the mail
		// wording.
		int stringId = AliasType.fromString(user.getAlias()) == AliasType.CARDNUMBER
				? R.string.reauthenticate_txt_password_cardnumber
				: R.string.reauthenticate_txt_password_mail;

		String label = this.getContext().getString(stringId, alias);
		// The alias is found inside the formatted label so that exactly its characters are made
		// bold. For example, with the label "Password for 123" and the alias "123", i is 13 and
		// the span covers 13 to 16. This relies on the label containing the alias, because indexOf
		// returns -1 otherwise.
		int i = label.indexOf(alias);
		SpannableString spannable = new SpannableString(label);
		spannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		aliasLabel.setText(spannable);

	}

	public void bindViews() {
		aliasLabel = findViewById(R.id.login_alias);
		secretEdit = findViewById(R.id.login_secret);
		birthDateEdit = findViewById(R.id.login_birth_date);
		birthDateLayout = findViewById(R.id.login_birth_date_layout);
		secretLayout = findViewById(R.id.login_secret_layout);
	}

	/**
	 * The picker's latest allowed date is now minus the minimum-age resource times
	 * MILLIS_PER_YEAR. If that resource held 18, no date after 18 × 364 days ago could be chosen.
	 */
	public final void showBirthDatePicker() {
		MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
		long selection = getBirthDateUnix();
		CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
		long currentTimeMillis = System.currentTimeMillis();
		long minTimeMillis = currentTimeMillis  - MILLIS_PER_YEAR * getResources().getInteger(R.integer.min_age_payback);
		constraintsBuilder.setEnd(minTimeMillis);
		constraintsBuilder.setOpenAt(minTimeMillis);
		// A previous pick sets both the opening month and the preselected day; otherwise the
		// picker opens at the latest allowed date.
		if(selection > 0) {
			constraintsBuilder.setOpenAt(selection);
			builder.setSelection(selection);
		}
		builder.setCalendarConstraints(constraintsBuilder.build());
		MaterialDatePicker picker = builder.build();
		// The picker reports the chosen day as UTC milliseconds in a Long. Storing it updates
		// birthDateMillis, and the field then shows the formatted display date.
		MaterialPickerOnPositiveButtonClickListener listener = pickedDate -> {
			Long millis = (Long) pickedDate;
			birthDateMillis = millis;
			birthDateEdit.setText(getBirthDate());
		};
		picker.addOnPositiveButtonClickListener(listener);

		// The cast requires the view's context to be an AppCompatActivity, because the picker
		// needs its fragment manager in order to show.
		AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
		picker.show(appCompatActivity.getSupportFragmentManager(), picker.toString());
	}

	@Override
	public boolean isValid() {
		ValidationResult secretRes = secretValidator.validate(secretEdit.getText().toString());
		boolean isValid = secretRes.valid;
		// Only the secret's error is cleared on success; isValid never sets or clears an error for
		// the birth date.
		if(isValid) {
			secretLayout.setError(null);
		}

		// The birth date counts only for email login, and it is valid when the display string is
		// not empty.
		boolean isBirthDateValid = true;
		if(loginSetting.isEmailLoginEnabled()){
			isBirthDateValid = !getBirthDate().equals("");
		}

		return isValid && isBirthDateValid;
	}


	public final void validateSecret(final boolean hideErrorIfPossible) {
		ValidationResult res = secretValidator.validate(secretEdit.getText().toString());
		// An error is shown only when hideErrorIfPossible is false and the result asks for it,
		// while the dependant is told in every case.
		if(!hideErrorIfPossible && res.showError) {
			secretLayout.setError(res.message);
		}
		if(validationDependant != null) {
			validationDependant.onChanged();
		}
	}

	/**
	 * Sets the {@link IValidationDependant} with the given validationDependant for this instance.
	 *
	 * @param validationDependant The Dependant that act as validation dependant client
	 */
	@Override
	public void setValidationDependant(final IValidationDependant validationDependant) {
		this.validationDependant = validationDependant;
	}

	public abstract Validator createSecretValidator();

	@Override public final String getAlias() {
		return alias;
	}

	@Override public String getSecret() {
		// TextInputEditText.getText is nullable, so a null Editable is turned into an empty
		// secret.
		if(secretEdit.getText() == null) {
			return "";
		}
		return secretEdit.getText().toString().trim();
	}

	/**
	 * Empty until a date is picked; the millis become whole seconds, e.g. 946684800000 to
	 * 946684800, then are read in UTC.
	 */
	public String getLoginBirthDate() {
		if(birthDateMillis == 0) {
			return "";
		}

		// UTC matches the picker's value, so the picked day does not shift with the device time
		// zone.
		Instant instant = Instant.ofEpochSecond(birthDateMillis / 1000L);
		ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
		ZonedDateTime date = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
		return dateConverter.convertDobToLoginFormat(date);
	}

	/**
	 * Uses the same conversion as getLoginBirthDate, but the date goes out in the backend format
	 * and back in the medium display format. The result is what the field shows and what isValid
	 * tests for emptiness.
	 */
	public String getBirthDate() {
		if(birthDateMillis == 0) {
			return "";
		}

		Instant instant = Instant.ofEpochSecond(birthDateMillis / 1000L);
		ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
		ZonedDateTime date = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
		String backendDate = dateConverter.convertDobToBackendFormat(date);

		return  dateConverter.convertDobFromBackendFormat(backendDate, TimeUtils.getDisplayDateFormatMedium());

	}

	private long getBirthDateUnix() {
		return birthDateMillis;
	}

}
