/*
 * Drives the login screen by reading the form state held in a LoginViewModelObservable, building
 * the login secret from it, and running secure authentication on an IO thread with results
 * delivered on the main thread. A successful login ends in onLoginResult, which tracks the login,
 * fetches partner apps and raises one of two one-shot events. handleLoginError logs a failure, may
 * log out a user who holds a token, and passes the error to an ErrorCommand. Both outcome methods
 * clear the loading flag, and every Rx subscription is handed to addDisposable.
 */
package de.jaltavo.app.ui.login.mvvm;

import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.app.tracking.adjust.AdjustEventType;
import de.jaltavo.app.tracking.partner.PartnerAppsTracker;
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.ui.BaseLegacyRepository;
import de.jaltavo.core.relogin.LoginMode;
import de.jaltavo.app.ui.login.LoginSetting;
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;
import de.jaltavo.app.ui.login.utils.SmartLockManager;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.android.lifecycle.SingleLiveEvent;
import de.jaltavo.core.api.data.StandardAuthentication;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.core.reactive.SecureLoginException;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.tracking.omniture.TrackingContext;
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.networking.NetworkUtils;

import app.login.viewmodel.LoadingStartConsumer;
import app.login.viewmodel.SecureAuthenticateConsumer;
import app.login.viewmodel.ResetStateConsumer;
import app.login.viewmodel.LoginErrorHandlerConsumer;
import app.login.viewmodel.SecureAuthenticateMapper;
import app.login.viewmodel.LogoutConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import mx.payback.client.android.R;

import timber.log.Timber;

public class LoginViewModel extends BaseViewModel<LoginViewModelObservable> implements TrackingContext {
    public final LoginLegacyRepository loginRepository;
    public final TrackerDelegate tracker;
    public final LoginSetting loginSetting;
    public final NetworkUtils networkUtils;
    public final SnackbarManager snackbarManager;
    public final PartnerAppsTracker partnerAppsTracker;
    public final GetLoyaltyProgramInteractor loyaltyProgramInteractor;
    public final ResourceHelper resourceHelper;
    public final Provider<ErrorCommand> errorCommandProvider;
    public final UserManager userManager;
    public final RestApiCore restApiCore;
    public final Transformers transformers;
    public final GetSecureAccessTokenInteractor secureAccessTokenInteractor;

    public final SingleLiveEvent loginSucceeded = new SingleLiveEvent();
    public final SingleLiveEvent loginFailed = new SingleLiveEvent();
    public final SingleLiveEvent snackbarShown = new SingleLiveEvent();
    public final SingleLiveEvent navigateToWelcomeTour = new SingleLiveEvent();
    public final SingleLiveEvent showError = new SingleLiveEvent();
    public final SingleLiveEvent showDialog = new SingleLiveEvent();
    public final SingleLiveEvent smartLockLoginSucceeded = new SingleLiveEvent();
    public final SingleLiveEvent secondaryActionEvent = new SingleLiveEvent();
    public final SingleLiveEvent<GetSecureAccessTokenInteractor.Result.PollingRequired> pollingRequired = new SingleLiveEvent<>();
    /**
     * handleLoginError fills this with the username and secret of a failed SmartLock attempt, so
     * observers receive the credentials that were rejected.
     */
    public final SingleLiveEvent<SmartLockManager.Result.SmartLockLoginCredentials> smartLockCredentials = new SingleLiveEvent<>();


    @Inject
    public LoginViewModel(LoginLegacyRepository loginRepository,
                          TrackerDelegate tracker,
                          LoginSetting loginSetting,
                          NetworkUtils networkUtils,
                          SnackbarManager snackbarManager,
                          PartnerAppsTracker partnerAppsTracker,
                          GetLoyaltyProgramInteractor loyaltyProgramInteractor,
                          ResourceHelper resourceHelper,
                          Provider<ErrorCommand> errorCommandProvider,
                          UserManager userManager,
                          RestApiCore restApiCore,
                          Transformers transformers,
                          GetSecureAccessTokenInteractor secureAccessTokenInteractor) {
        this.loginRepository = loginRepository;
        this.tracker = tracker;
        this.loginSetting = loginSetting;
        this.networkUtils = networkUtils;
        this.snackbarManager = snackbarManager;
        this.partnerAppsTracker = partnerAppsTracker;
        this.loyaltyProgramInteractor = loyaltyProgramInteractor;
        this.resourceHelper = resourceHelper;
        this.errorCommandProvider = errorCommandProvider;
        this.userManager = userManager;
        this.restApiCore = restApiCore;
        this.transformers = transformers;
        this.secureAccessTokenInteractor = secureAccessTokenInteractor;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // super.onCleared handles the view model's own teardown, and the repository's pending work
        // is cleared here as well so it does not keep running after the screen is gone.
        BaseLegacyRepository repository = loginRepository;
        // Dispose the repository's pending work unless already disposed
        if (!repository.disposables.isDisposed()) {
            repository.disposables.clear();
        }
    }

    /**
     * isFromSmartLock picks between two paths: a quiet info log plus a credentials event, or full
     * error handling with an optional logout. setLoading(false) runs at the end of either path.
     */
    public void handleLoginError(final Throwable throwable, final String username, final String secret, final boolean isFromSmartLock) {
        if (isFromSmartLock) {
            smartLockCredentials.setValue(new SmartLockManager.Result.SmartLockLoginCredentials(username, secret));
            Timber.i(throwable, "SmartLock Login failed");
        } else {
            Timber.e(throwable, "Error in login invoke");
            // A SecureLoginException with a non-blank stored token also starts a server logout, in
            // addition to the normal error display below; a blank or null token skips the logout.
            if (throwable instanceof SecureLoginException) {
                Timber.e("Missing secure login for the user");
                User user = userManager.getOrCreateUser();
                if (!StringUtils.isNullOrBlank(user.getToken())) {
                    // The logout gives up after 3 seconds, runs its request on an IO thread,
                    // delivers on the main thread, and runs ResetStateConsumer as soon as it is
                    // subscribed, before the response arrives.
                    Single logout = restApiCore.logoutUser(user.getToken())
                            .timeout(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(transformers.applyErrorOperators())
                            .doOnSubscribe(new ResetStateConsumer(LoginViewModel.this));
                    ErrorCommand logoutErrorCommand = errorCommandProvider.get();
                    logoutErrorCommand.setOmnitureViewId(R.string.adb_welcome_tour_login);
                    addDisposable(logout.subscribe(LogoutConsumer.INSTANCE, logoutErrorCommand));
                }
            }
            // Every non-SmartLock failure, the secure-login case included, reaches this
            // ErrorCommand with reporting switched off and the login page id attached.
            ErrorCommand errorCommand = errorCommandProvider.get();
            errorCommand.setOmnitureViewId(R.string.adb_welcome_tour_login);
            errorCommand.reportEnabled = false;
            errorCommand.accept(throwable);
        }

        setLoading(false);
    }

    /**
     * fromSmartLock is unboxed, so passing null throws a NullPointerException before any event
     * fires. Loading is cleared before the success event, so observers see an idle form.
     */
    public final void onLoginResult(Boolean fromSmartLock) {
        tracker.trackAdjust(AdjustEventType.LOGIN).track();

        setLoading(false);
        partnerAppsTracker.fetchPartnerApps();

        if (fromSmartLock) {
            smartLockLoginSucceeded.setValue(null);
        } else {
            loginSucceeded.setValue(null);
        }
    }

    public void login() {
        // The secret is the login-format date of birth followed by the normalized password. When
        // no date is picked, getLoginDateOfBirth returns "", so the secret is just the normalized
        // password.
        final String username = getObservable().username.toString();
        final String loginDateOfBirth = String.valueOf(getObservable().getLoginDateOfBirth());
        LoginViewModelObservable observable = getObservable();
        final String secret = loginDateOfBirth + observable.loginUtils.normalizeSecret(observable.password.toString());

        performLogin(false, username, secret);
    }

    public void setAutoLoginEnabled(boolean value) {
        LoginViewModelObservable o = getObservable();
        o.keepLoggedIn = value;
        // Each number is a data-binding field id passed straight to notifyPropertyChanged. Id 185
        // is also raised by setKeyboardVisible.
        o.notifyPropertyChanged(110);
        o.notifyPropertyChanged(237);
        o.notifyPropertyChanged(238);
        o.notifyPropertyChanged(185);
    }

    public void setLoading(final boolean loading) {
        LoginViewModelObservable o = getObservable();
        o.loading = loading;
        // Id 121 is also raised by refreshViews, so both refresh the same bound views.
        o.notifyPropertyChanged(187);
        o.notifyPropertyChanged(121);
    }

    public final void performLogin(boolean isFromSmartLock, String username, String secret) {
        // Only SmartLock attempts send the extra action event with loginmethod set to smartlock;
        // manual logins are not tracked here.
        if (isFromSmartLock) {
            ActionTrackingRequestBuilder builder = new ActionTrackingRequestBuilder(R.string.adb_login, tracker);
            builder.addContextData("action.loginmethod", "smartlock");
            builder.setPageNameId(R.string.adb_welcome_tour_login);
            builder.track();
        }

        // When offline, only the offline snackbar appears: no request is made and the loading flag
        // is left unchanged.
        if (networkUtils.isOffline()) {
            snackbarManager.show(SnackbarEventFactory.createOfflineEvent(loginRepository.context));
        } else {
            // The two trailing empty strings are passed to secureAuthenticate as they stand. The
            // reply goes through MediaSessionCompat.resultValueOrError and then
            // SecureAuthenticateMapper with the username. Because subscribeOn applies to the whole
            // upstream chain, the request runs on an IO thread even though observeOn comes first.
            // Both consumers therefore run on the main thread. The error consumer receives the
            // same four values that handleLoginError takes.
            addDisposable(MediaSessionCompat.resultValueOrError(loginRepository.secureAuthenticate(username, secret, "", ""))
                    .flatMap(new SecureAuthenticateMapper(LoginViewModel.this, username))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new LoadingStartConsumer(this))
                    .subscribe(new SecureAuthenticateConsumer(this, isFromSmartLock, username, secret),
                            new LoginErrorHandlerConsumer(this, username, secret, isFromSmartLock))
            );

        }
    }

    public void trackLoginScreenOpened() {
        tracker.trackPage(R.string.adb_welcome_tour_login);
    }

    public void trackSmartLockSuccess() {
        ActionTrackingRequestBuilder builder = new ActionTrackingRequestBuilder(R.string.adb_smart_lock_success, tracker);
        builder.setPageNameId(R.string.adb_welcome_tour_login);
        builder.track();
    }

    /**
     * Repeats the login with the credentials still in the form, as after a relogin was requested.
     */
    public void reload() {
        // The username and secret are rebuilt from the observable, so any edits made since the
        // last attempt are used.
        login();
    }

    public void setKeyboardVisible(boolean visible) {
        LoginViewModelObservable o = getObservable();
        o.headerImageVisible = !visible;
        o.notifyPropertyChanged(185);
    }

    /**
     * The trusted device approved the login: the tokens are stored as for a direct success.
     */
    public void onPendingAuthenticationReturned(StandardAuthentication authentication) {
        final String username = getObservable().username.toString();
        // The relogin uses LoginMode.LOGIN with the approved token and refresh token. Success
        // follows the non-SmartLock path of onLoginResult, and the error consumer gets an empty
        // secret with isFromSmartLock set to false.
        addDisposable(loginRepository.reloginUser(LoginMode.LOGIN, username, authentication.getToken(), authentication.getRefreshToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingStartConsumer(this))
                .subscribe(() -> onLoginResult(false),
                        new LoginErrorHandlerConsumer(this, username, "", false)));
    }

    @Override
    public int getOmnitureViewId() {
        // The same page id tags the error commands and tracking events in LoginViewModel, so every
        // event from this screen carries one view id.
        return R.string.adb_welcome_tour_login;
    }

}
