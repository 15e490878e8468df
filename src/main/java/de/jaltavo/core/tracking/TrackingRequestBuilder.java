package de.jaltavo.core.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Collects the page and the extra values of one tracking request; {@link #send()} hands it to the tracker.
 */
public abstract class TrackingRequestBuilder {

    protected final Tracker tracker;
    protected final Bundle extras = new Bundle();
    private String pageName = "";
    @StringRes
    private int pageId;

    public TrackingRequestBuilder(@NonNull Tracker tracker) {
        this.tracker = tracker;
    }

    @NonNull
    protected String getPageName() {
        return pageName;
    }

    @StringRes
    protected int getPageId() {
        return pageId;
    }

    public void setPageName(@NonNull String pageName) {
        this.pageName = pageName;
    }

    public void setPageNameId(@StringRes int pageNameId) {
        this.pageId = pageNameId;
    }

    /** Adds one value sent with the request. */
    public TrackingRequestBuilder addContextData(@NonNull String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Adds key/value pairs given one after the other. */
    public TrackingRequestBuilder addMetaData(String... metaData) {
        addParams(extras, metaData);
        return this;
    }

    public abstract void send();

    public void track() {
        send();
    }

    /**
     * Puts {@code params}, read as key, value, key, value..., into {@code bundle}; a trailing key
     * without a value is dropped.
     */
    public static void addParams(@NonNull Bundle bundle, String... params) {
        for (int i = 0; i + 1 < params.length; i += 2) {
            bundle.putString(params[i], params[i + 1]);
        }
    }
}
