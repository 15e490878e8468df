/*
 * Sends tags to a tagging server in one HTTPS GET request, run as an AsyncTask. Callers add Tag
 * objects through addTag until the task starts. doInBackground then builds a URI on a fixed host,
 * with the network id both in the path and as the "network" query parameter and each tag as one
 * more query parameter, and sends it through HttpConnection. The started flag, read and written
 * under the instance lock, is the state the two methods share.
 */
package com.velrolia.android.sdk.tagging;

import android.net.Uri;
import android.os.AsyncTask;

import com.velrolia.android.sdk.net.HttpConnection;
import com.velrolia.android.sdk.util.Log;

import app.tracking.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class TaggingSender extends AsyncTask<Void, Void, Boolean> {
    private static final String TAGGING_HOST = "tagging.adserver.example";

    private String networkID;
    private List<Tag> tags;
    /**
     * Set once doInBackground begins; addTag reads it under the same lock, so the tag list cannot
     * grow after the loop that reads it may have started.
     */
    private boolean started = false;

    public TaggingSender(String networkID) {
        tags = new ArrayList<>();
        this.networkID = networkID;
    }

    /**
     * Including a new tagging request to a tagging call.
     * Only possible before starting the actual request.
     *
     * @return
     * {@code true}, if tagging request could be added, {@code false} otherwise.
     */
    public synchronized boolean addTag(Tag tag) {
        boolean result = true;
        if (started) {
            result = false;
            Log.d("Cannot add tag: Tagging request already started.");
        } else if (tag == null || tag.getKey() == null || tag.getValue() == null) {
            result = false;
            Log.d("Cannot add tag: Tag is invalid.");
        } else {
            tags.add(tag);
        }
        return result;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        synchronized (this) {
            started = true;
        }
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority(TAGGING_HOST)
                .path(AppHelpers.newBuilderFrom("/").append(networkID).append("/tagging")
                        .toString())
                .appendQueryParameter("network", networkID);
        // Each tag becomes one encoded query parameter named tag[key.subkey], for example key "a",
        // subkey "b" and value "c" give tag[a.b]=c.
        for (Tag tag : tags) {
            builder.appendQueryParameter(AppHelpers
                            .newBuilderFrom("tag[")
                            .append(tag.getKey())
                            .append(".")
                            .append(tag.getSubkey())
                            .append("]")
                            .toString(),
                    tag.getValue());
        }
        Uri uri = builder.build();

        // execute tagging call
        HttpConnection conn = new HttpConnection();
        Log.d(AppHelpers.newBuilderFrom("Requesting tagging URL: ").append(uri.toString())
                .toString());
        Response response = conn.getRequest(uri);
        // Only a null response counts as failure; the status code is not inspected, so any
        // returned response yields true once its body is closed.
        if (response == null) {
            Log.d(AppHelpers
                    .newBuilderFrom("Tagging not successful for URL: ")
                    .append(uri.toString())
                    .toString());
            return false;
        }
        // Closing releases the response's connection resources, since the body is never read.
        response.close();
        return true;
    }
}
