package de.jaltavo.app.ui.login;

import androidx.annotation.StringRes;

import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor;
import de.jaltavo.app.push.paceconnection.PushTokenManager;
import de.jaltavo.app.tracking.adjust.AdjustEventType;
import de.jaltavo.app.ui.BaseLegacyRepository;
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

import mx.payback.client.android.R;

public class OAuthLoginLegacyRepository extends BaseLegacyRepository {

    /**
     * The constructor never assigns this, so it is 0 unless set elsewhere before trackLoginSuccess
     * runs.
     */
    @StringRes
    public int titleRes;
    public final LoginRequirementsCountrySpecific loginRequirements;
    public final OauthLoginInteractor oauthLoginInteractor;
    public final InvalidateCacheInteractor invalidateCacheInteractor;
    public final Provider<ErrorCommand> errorCommandProvider;
    public final PushTokenManager pushTokenManager;
    public final TrackerDelegate trackerDelegate;
    public final LoginLegacyRepository loginLegacyRepository;
    public final UserManager userManager;
    public User user;

    public OAuthLoginLegacyRepository(LoginRequirementsCountrySpecific loginRequirements, OauthLoginInteractor oauthLoginInteractor,
                                      InvalidateCacheInteractor invalidateCacheInteractor, Provider<ErrorCommand> errorCommand,
                                      PushTokenManager pushTokenManager, TrackerDelegate trackerDelegate, UserManager userManager,
                                      LoginLegacyRepository loginLegacyRepository) {
        this.loginRequirements = loginRequirements;
        this.oauthLoginInteractor = oauthLoginInteractor;
        this.invalidateCacheInteractor = invalidateCacheInteractor;
        this.errorCommandProvider = errorCommand;
        this.pushTokenManager = pushTokenManager;
        this.trackerDelegate = trackerDelegate;
        this.userManager = userManager;
        this.loginLegacyRepository = loginLegacyRepository;
    }

    /**
     * Updates the push token, sends the adb_login action event titled with titleRes, and sends the
     * adjust LOGIN event, in that order. It returns the same user unchanged so it can serve as a
     * pass-through step.
     */
    public final User trackLoginSuccess(User user) {
        pushTokenManager.updatePushToken();
        ActionTrackingRequestBuilder builder = new ActionTrackingRequestBuilder(R.string.adb_login, trackerDelegate);
        builder.withTitle(titleRes);
        builder.send();
        trackerDelegate.trackAdjust(AdjustEventType.LOGIN).send();

        return user;
    }
}
