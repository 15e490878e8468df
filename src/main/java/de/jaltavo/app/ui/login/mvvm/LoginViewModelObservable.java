/*
 * Holds the login form's bindable state, including the username, password, chosen birth date,
 * flags and visibility. It turns the stored birth-date millis into display text and into the
 * login-format string that LoginViewModel puts at the front of the secret. It also checks each
 * field through LoginUtils and LoginSetting. Callers change fields directly and then call
 * notifyPropertyChanged with the matching field ids.
 */
package de.jaltavo.app.ui.login.mvvm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import de.jaltavo.app.ui.login.LoginSetting;
import de.jaltavo.app.ui.login.utils.LoginUtils;
import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.common.internal.util.TimeUtils;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class LoginViewModelObservable extends BaseObservable {

    //View Items
    public CharSequence username = "";
    public CharSequence password = "";
    /**
     * Null means no date has been picked yet, and the getters and the date check all treat it that
     * way.
     */
    public Long dateOfBirthMillis = null;
    public boolean keepLoggedIn;
    public boolean dateSelected;
    public boolean loading = false;
    public boolean enabled = true;
    /** The header image gives way to the soft keyboard. */
    public boolean headerImageVisible = true;
    /** Set when the loyalty program is one that the login screen supports. */
    public boolean loyaltyProgramSupported;

    public final LoginSetting loginSetting;
    public final ResourceHelper resourceHelper;
    public LoginUtils loginUtils;
    public DateConverter dateConverter;

    @Inject
    public LoginViewModelObservable(LoginUtils loginUtils, LoginSetting loginSetting, ResourceHelper resourceHelper, DateConverter dateConverter) {
        this.loginUtils = loginUtils;
        this.loginSetting = loginSetting;
        this.resourceHelper = resourceHelper;
        this.dateConverter = dateConverter;
    }

    @Bindable
    public CharSequence getDisplayDateOfBirth() {

        if (dateOfBirthMillis == null) {
            return "";
        } else {
            // The division truncates toward zero, so sub-second parts are dropped. For example,
            // 946684800000 becomes 946684800 seconds, which is 2000-01-01T00:00Z.
            Instant instant = Instant.ofEpochSecond(dateOfBirthMillis / 1000);
            ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
            // The picker's millis are midnight UTC, so the calendar day is taken in UTC.
            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
            // The date goes through the backend format first, and that string is then turned into
            // the medium display format.
            final String backendDateOfBirth = dateConverter.convertDobToBackendFormat(zonedDateTime);
            return dateConverter.convertDobFromBackendFormat(backendDateOfBirth,
                    TimeUtils.getDisplayDateFormatMedium());
        }

    }

    public CharSequence getLoginDateOfBirth() {

        if (dateOfBirthMillis == null) {
            return "";
        } else {
            Instant instant = Instant.ofEpochSecond(dateOfBirthMillis / 1000);
            ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
            // When dateOfBirthMillis is null, the method returns "" instead, so the login secret
            // gets no date prefix.
            return dateConverter.convertDobToLoginFormat(zonedDateTime);
        }

    }

    public void onDateReset() {
        // Only the flag is cleared, and dateOfBirthMillis keeps its value.
        dateSelected = false;
        notifyPropertyChanged(191);
    }

    public final boolean isDateOfBirthValid() {
        // When email login is disabled the date always counts as valid. When it is enabled, a date
        // must be picked.
        return !loginSetting.isEmailLoginEnabled() || (dateOfBirthMillis != null);
    }

    public final boolean isPasswordValid() {
        // A null password counts as invalid and never reaches LoginUtils; the same holds for a
        // null username below.
        return (password != null) && loginUtils.isValidSecret(password.toString());
    }

    public final boolean isUsernameValid() {
        return (username != null) && loginUtils.isValidUsername(username.toString());
    }

    public void refreshViews() {
        notifyPropertyChanged(26);
        notifyPropertyChanged(121);
    }
}
