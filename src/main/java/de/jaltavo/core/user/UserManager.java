/*
 * Keeps a single cached User, loading it lazily from SharedPrefManager under User.USER_TAG, and
 * wires up two streams. Each User setter emits on userChangeSubject, which is debounced by 300 ms
 * before UserSaveConsumer runs, so a burst of setters leads to one save. behaviorSubject
 * emissions, sent by getOrCreateUuid while a uuid is waiting to be synced, are throttled to one
 * per 10 seconds before they reach TrackingReferenceRegistrar. loadUser is the central path that
 * the other accessors wrap, and logout clears both the cache and the stored entries.
 */
package de.jaltavo.core.user;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.user.tracking.TrackingReferenceRegistrar;
import app.user.tracking.TrackingSubscribeLogger;
import app.user.tracking.UserSaveConsumer;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.logout.LogoutSubject;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import mx.payback.client.android.R;

import timber.log.Timber;

public class UserManager {

    public final SharedPrefManager sharedPrefManager;
    public final RestApiCore restApi;
    public final Context context;
    public final Transformers transformers;
    public final PublishSubject<Boolean> userChangeSubject;
    public final BehaviorSubject behaviorSubject;


    /**
     * In-memory cache; null makes the next loadUser read from preferences.
     */
    public User currentUser;

    public UserManager(SharedPrefManager sharedPrefManager, RestApiCore restApi, Application context, LogoutSubject logoutSubject, BehaviorSubject behaviorSubject, Transformers transformers) {
        this.sharedPrefManager = sharedPrefManager;
        this.restApi = restApi;
        this.context = context;
        this.behaviorSubject = behaviorSubject;
        this.transformers = transformers;
        userChangeSubject = PublishSubject.create();
        // Example: setters at 0, 100 and 250 ms produce a single emission at 550 ms.
        userChangeSubject.debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(new UserSaveConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // The first emission passes, and any further ones within 10 seconds are dropped.
        behaviorSubject
                .throttleFirst(10L, TimeUnit.SECONDS)
                .subscribe(new TrackingReferenceRegistrar(this), TrackingSubscribeLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * @return the stored user or <code>null</code> if no user exists
     */
    @Nullable
    public User getUserOrNull() {
        try {
            return loadUser();
        } catch (UserMissingException e) {
            return null;
        }
    }

    /**
     * Get the current user or create a new one if it does not yet exist.
     * @return the user loggedIn in the current session or a new one.
     */
    @NonNull
    public User getOrCreateUser() {
        try {
            return loadUser();
        } catch (UserMissingException e) {
            // The constructor's notification starts the debounced save, so the new user is stored
            // about 300 ms later.
            currentUser = new User(userChangeSubject, sharedPrefManager);
            return currentUser;
        }
    }

    /**
     * Get the users uuid or create a new one if it does not yet exist.
     * @return the uuid of the current user, or an empty string if no user exists.
     */
    @NonNull
    public String getOrCreateUuid() {
        try {
            User user = loadUser();
            // make sure the user object has valid data, otherwise add missing data.
            if(StringUtils.isNullOrBlank(user.getUuid())) {
                // A blank uuid is replaced by a random one, which is also stored under the sync
                // key so that syncing with the backend is marked as pending.
                String uuid = UUID.randomUUID().toString();
                user.setUuid(uuid);
                sharedPrefManager.putString(context.getString(R.string.UUID_TO_BE_SYNCED_WITH_BACKEND_KEY), uuid);
            }
            // While this key is present, every call emits 1, and the throttle limits how often
            // registration runs.
            if(sharedPrefManager.contains(context.getString(R.string.UUID_TO_BE_SYNCED_WITH_BACKEND_KEY))) {
                behaviorSubject.onNext(1);
            }
            return user.getUuid();
        } catch (UserMissingException e) {
            // When no user exists, no uuid is generated and the caller receives "".
            return "";
        }
    }

    public boolean isLoggedIn() {
        User user = getUserOrNull();
        // Being logged in requires both a stored user and a non-blank token.
        return user != null && !StringUtils.isNullOrBlank(user.getToken());
    }

    public boolean logout() {
        // With the cache cleared and the stored entry removed, the next loadUser throws
        // UserMissingException.
        currentUser = null;
        sharedPrefManager.preferences.remove(User.USER_TAG);
        sharedPrefManager.remove(AppConfigKeys.SESSION_TOKEN.name());
        return true;
    }

    @NonNull
    public User loadUser() throws UserMissingException {
        if (currentUser != null) {
            return currentUser;
        } else {
            // An absent key and an entry that parses to null both throw, but only the second is
            // logged.
            if(!sharedPrefManager.preferences.contains(User.USER_TAG)) {
                throw new UserMissingException("User is missing");
            }
            User user = sharedPrefManager.getObject(User.USER_TAG, User.class, true);
            if(user == null) {
                Timber.e("User is set but contains null", new Object[0]);
                throw new UserMissingException("User is set but contains null");
            } else {
                // The transient dependencies are reattached before any setter runs, because
                // setToken below notifies observers.
                user.setSharedPrefs(sharedPrefManager);
                user.setPublishSubject(userChangeSubject);
                // A token kept under SESSION_TOKEN is moved into the user only when the user has
                // none, and removing the key makes this a one-time move; setToken then triggers a
                // save.
                if(sharedPrefManager.contains(AppConfigKeys.SESSION_TOKEN.name()) && user.getToken() == null) {
                    // saving also the token from the shared preferences, which is saved in SP separately
                    String token = sharedPrefManager.getObject(AppConfigKeys.SESSION_TOKEN.name(), String.class, false);
                    sharedPrefManager.remove(AppConfigKeys.SESSION_TOKEN.name());
                    user.setToken(token);
                }
                currentUser = user;
                return currentUser;
            }
        }
    }
}
