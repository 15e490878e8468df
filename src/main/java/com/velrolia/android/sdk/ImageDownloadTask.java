/*
 * Loads an ad image off the main thread and applies it to an ImageView. doInBackground first looks
 * the URL up in DriveCache. On a miss it downloads the bytes through Firebase's URL wrapper,
 * decodes them, and caches them only if decoding succeeds. onPostExecute then sets the bitmap on
 * the UI thread, null on any failure. It stretches the image to fill the view, lays the view out
 * full width with wrapped height, and drops its reference to the view.
 */
package com.velrolia.android.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velrolia.android.sdk.cache.CachedFile;
import com.velrolia.android.sdk.cache.DriveCache;
import com.velrolia.android.sdk.net.HttpConnection;
import com.velrolia.android.sdk.util.Log;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

    private ImageView imageView;

    public ImageDownloadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public Bitmap doInBackground(String... params) {
        Bitmap response = null;
        // Only the first argument is read; execute must be given one URL string.
        String urlString = params[0];

        try {
            CachedFile cached = DriveCache.getInstance().find(urlString);
            byte[] data;

            if (cached != null) {
                data = cached.getData();
                // Cached bytes are decoded with no fallback; if they fail to decode, the result is
                // null and the network is not tried.
                response = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else {
                InputStream stream;

                URL url = new URL(urlString);
                stream = FirebasePerfUrlConnection.openStream(url);
                try {
                    data = HttpConnection.inputStreamToBytes(stream);
                } finally {
                    stream.close();
                }

                response = BitmapFactory.decodeByteArray(data, 0, data.length);

                // Raw bytes are cached only after they decode to a valid image.
                if (response != null) {
                    DriveCache.getInstance().put(urlString, data);
                }
            }

        } catch (Exception e) {
            // Any failure, network, cache or decode, ends with a null bitmap handed to
            // onPostExecute.
            Log.e(e);
        }

        return response;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // For an ImageAdView this call also reports readiness to its host when the bitmap is
        // non-null.
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams parms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        imageView.setLayoutParams(parms);
        // With adjustViewBounds, the wrapped height follows the image's aspect ratio at full
        // parent width.
        imageView.setAdjustViewBounds(true);
        imageView.setCropToPadding(true);

        imageView.requestLayout();

        // Releases the view so the finished task no longer holds it.
        imageView = null;

        return;
    }
}
