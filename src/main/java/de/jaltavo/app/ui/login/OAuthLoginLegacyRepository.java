/*
 * Runs the two re-login flows and tracks a successful login. The first flow trades an OAuth
 * redirect URI and access code for a user through AuthenticateFunction. The second re-logs the
 * stored user with its alias and token. Both keep their subscription in the inherited disposables,
 * work on the io scheduler and deliver to the observer on the main thread. The user field is
 * shared: each flow sets it from UserManager before subscribing.
 */
package de.jaltavo.app.ui.login;

import androidx.annotation.StringRes;

import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor;
import de.jaltavo.app.push.paceconnection.PushTokenManager;
import de.jaltavo.app.tracking.adjust.AdjustEventType;
import de.jaltavo.app.ui.BaseLegacyRepository;
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.relogin.LoginMode;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;

import app.login.legacy.AuthenticateFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import mx.payback.client.android.R;

public class OAuthLoginLegacyRepository extends BaseLegacyRepository {

    /**
     * titleRes stays 0 until setTitleRes is called; trackLoginSuccess passes it as the tracked
     * page name.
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
    /**
     * Set by each relogin call and read later inside the OAuth chain.
     */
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
     * Sets the page the login is tracked under; returns this repository for chaining.
     */
    public final OAuthLoginLegacyRepository setTitleRes(@StringRes int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * Trades the redirect URI and access code for tokens, stores them for the current user (which
     * loads the member data) and hands the tracked user to the observer on the main thread.
     */
    public final void relogin(String redirectUri, String accessCode, DisposableSingleObserver<User> observer) {
        user = userManager.getOrCreateUser();
        // The lambda reads the user field when it runs, not when relogin is called. A second
        // relogin before this one finishes changes which user gets tracked and emitted.
        disposables.add(oauthLoginInteractor.authenticate(redirectUri, accessCode)
                .flatMap(new AuthenticateFunction(this))
                .map(response -> trackLoginSuccess(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Makes {@code user} the current user and saves it.
     */
    public final void storeUser(User user) {
        // The user is assigned before observers are notified, so any observer reading currentUser
        // sees the new user.
        userManager.currentUser = user;
        user.notifyObservers();
    }

    /**
     * Logs the current user in again with the token it holds.
     */
    public final void relogin(DisposableSingleObserver<User> observer) {
        user = userManager.getOrCreateUser();
        // reloginUser yields a completion signal; toSingleDefault turns that signal into this
        // user. This path does not call trackLoginSuccess.
        disposables.add(loginLegacyRepository.reloginUser(LoginMode.RELOGIN, user.getAlias(), user.getToken(), null)
                .toSingleDefault(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Refreshes the push token and sends two tracking events: a login action under titleRes, then
     * the login event through trackAdjust. It returns the user unchanged so it can serve as a map
     * step.
     */
    public final User trackLoginSuccess(User user) {
        pushTokenManager.updatePushToken();
        ActionTrackingRequestBuilder builder = new ActionTrackingRequestBuilder(R.string.adb_login, trackerDelegate);
        builder.setPageNameId(titleRes);
        builder.send();
        trackerDelegate.trackAdjust(AdjustEventType.LOGIN).send();

        return user;
    }
}
