// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): answers from the defaults set on it; a fetch completes with nothing new.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long fetchTimeMillis = -1L;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: {@code <defaultsMap><entry><key>..</key><value>..</value></entry>..</defaultsMap>}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> values = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        values.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(values);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /**
     * The interval is ignored and every call succeeds, so getInfo reports success; the real fetch
     * can also be served from cache, fail or be throttled.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetchTimeMillis = System.currentTimeMillis();
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so there is nothing to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            return new FirebaseRemoteConfigValue(defaults.get(key));
        }
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public Set<String> getKeysByPrefix(String prefix) {
        TreeSet<String> keys = new TreeSet<>();
        synchronized (defaults) {
            for (String key : defaults.keySet()) {
                if (prefix == null || key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(fetchTimeMillis, lastFetchStatus, settings);
    }
}
