/*
 * Shows a native ad made of a single image and fires its tracking URLs. loadAd checks the native
 * ad data for exactly one asset with an image and a non-blank link. It then starts an
 * ImageDownloadTask aimed at this view and sorts the event trackers into three lists. It also
 * passes each ext entry to the host's listener. When the downloaded bitmap is set, the host
 * AditionView is told the contents are ready. Impression trackers fire once, on the first window
 * attach or on resume. The two viewability groups each fire once, when the visibility threshold
 * count reaches 1 or 50. Clicks go to the host's click().
 */
package com.velrolia.android.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.velrolia.android.sdk.dao.openrtbnative.NativeAdDAO;
import com.velrolia.android.sdk.dao.openrtbnative.NativeAssetDAO;
import com.velrolia.android.sdk.dao.openrtbnative.NativeEventTrackerDAO;
import com.velrolia.android.sdk.exception.AlreadyDestroyedException;
import com.velrolia.android.sdk.exception.NativeAdError;
import com.velrolia.android.sdk.net.TrackerCallTask;
import com.velrolia.android.sdk.util.Log;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

public class ImageAdView extends ImageView implements AdViewContents {

    /**
     * Host view that supplies click handling, the user agent for tracker calls, the listener for
     * ext events and the ready callback.
     */
    private AditionView aditionView;

    //Impression counting
    private String clickUrl;
    /**
     * These three lists are filled only by loadAd, one per tracker event type; trackers with any
     * other event type are dropped.
     */
    private ArrayList<NativeEventTrackerDAO> impressionEvents = new ArrayList<>();
    private ArrayList<NativeEventTrackerDAO> impression50Events = new ArrayList<>();
    private ArrayList<NativeEventTrackerDAO> impression1Events = new ArrayList<>();
    /**
     * Each flag is set before its group fires, so every group is sent at most once per instance
     * however often the triggers repeat.
     */
    private boolean impressionTriggered = false;
    private boolean impression50Triggered = false;
    private boolean impression1Triggered = false;

    public ImageAdView(Context context, AditionView aditionView) {
        super(context);

        this.aditionView = aditionView;

        //Set the click listener to the image
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If the host is already destroyed, the click is only logged.
                    ImageAdView.this.aditionView.click();
                } catch (AlreadyDestroyedException e) {
                    Log.e("Could not click, as the AditionView has already been destroyed.");
                }
            }
        });
    }

    /**
     * Called from both onResume and the first attach; the flag lets only the first of these send
     * anything. loadAd must therefore fill impressionEvents before that first call, or those
     * trackers are never sent.
     */
    private void fireImpression() {
        if (!impressionTriggered) {
            impressionTriggered = true;
            for (NativeEventTrackerDAO d : impressionEvents) {
                triggerEvent(d);
            }
        }
    }

    /**
     * Each tracker URL gets its own TrackerCallTask carrying the host's user agent. A malformed
     * URL or other exception is only logged, so one bad tracker does not stop the calling loop.
     */
    private void triggerEvent(NativeEventTrackerDAO dao) {
        try {
            new TrackerCallTask(aditionView.getUserAgent()).execute(new URL(dao.url));
        } catch (Exception e) {
            Log.e(e);
        }
    }

    @Override
    public void destroy() {
        // Passing null clears the image without calling contentsViewReady, since the override
        // below reports only non-null bitmaps.
        this.setImageBitmap(null);
    }

    // NOT USED
    @Override
    public void signalReady() { }

    // NOT USED
    @Override
    public void completedHostCommand() { }

    // NOT USED
    @Override
    public void injectState(String state) { }

    // NOT USED
    @Override
    public void injectPlacementType(String placementType) { }

    // NOT USED
    @Override
    public void injectSupports(String feature) { }

    // NOT USED
    @Override
    public void injectMaxSize(Point maxSize) { }

    // NOT USED
    @Override
    public void injectScreenSize(Point screenSize) { }

    // NOT USED
    @Override
    public void injectScreenPosition(Point position, Point size) { }

    // NOT USED
    @Override
    public void injectDefaultPosition(Point position, Point size) { }

    // NOT USED
    @Override
    public void injectCurrentPosition(Point position, Point size) { }

    // NOT USED
    @Override
    public void injectHeading(float heading) { }

    // NOT USED
    @Override
    public void injectViewable(boolean viewable) { }

    @Override
    public void injectAttachedToWindowCount(int attachedCount) {
        // Only the first attach counts; a count of 2 after re-attaching does nothing.
        if (attachedCount == 1) {
            fireImpression();
        }
    }

    //This is called from the adition view every time the visibility threshold count increases
    @Override
    public void injectVisibility(int visibleThresholdCount) {
        // The checks use >= and are independent. A first call with 60 fires both the 1 and 50
        // groups; a later call with 70 fires nothing.
        if (visibleThresholdCount >= 1 && !impression1Triggered) {
            impression1Triggered = true;
            for (NativeEventTrackerDAO d : impression1Events) {
                triggerEvent(d);
            }
        }
        if (visibleThresholdCount >= 50 && !impression50Triggered) {
            impression50Triggered = true;
            for (NativeEventTrackerDAO d : impression50Events) {
                triggerEvent(d);
            }
        }
    }

    // NOT USED
    @Override
    public void injectNetworkStatus(String networkStatus) { }

    // NOT USED
    @Override
    public void injectErrorEvent(String reason, String lastAction) { }

    // NOT USED
    @Override
    public void fireShakeEvent() { }

    @Override
    public boolean isNoBanner() {
        // This content always holds an ad, never a no-banner response.
        return false;
    }

    /**
     * Wait for image response before calling the success block
     * @param dao
     * @throws NativeAdError
     */
    public void loadAd(NativeAdDAO dao) throws NativeAdError {
        // Validate
        if (dao.assets.size() != 1) {
            // For example, an ad with two assets is rejected as forInvalidAssetCount(1, 2).
            throw NativeAdError.forInvalidAssetCount(1, dao.assets.size());
        }

        NativeAssetDAO asset = dao.assets.get(0);
        if (asset.image == null) {
            throw NativeAdError.forExpectedImageAsset(asset.id);
        }

        // A link made only of spaces fails here, because the URL is trimmed before the emptiness
        // check.
        if (asset.link == null || asset.link.url == null || asset.link.url.trim().isEmpty()) {
            throw NativeAdError.forExpectedLinkInAsset(asset.id);
        }

        clickUrl = asset.link.url;
        String imageUrl = asset.image.url;

        // The download runs in the background. Its bitmap comes back later through setImageBitmap,
        // so tracker sorting below does not wait for it.
        new ImageDownloadTask(this).execute(imageUrl);

        //Sort the trackers
        for (NativeEventTrackerDAO t : dao.eventTrackers) {
            switch (t.event) {
                case IMPRESSION:
                    impressionEvents.add(t);
                    break;
                case VIEWABLE_MRC50:
                    impression50Events.add(t);
                    break;
                case VIEWABLE_MRC1:
                    impression1Events.add(t);
                    break;
            }
        }

        //Fire the eventtracker extensions
        if (dao.ext != null) {
            // Every ext key is forwarded as an event name with its value's string form; a key
            // whose get throws JSONException is skipped.
            Iterator<String> keys = dao.ext.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    Object value = dao.ext.get(key);
                    aditionView.getAdViewListener().onAdFiredEvent(key, value.toString());
                } catch (JSONException e) {
                    continue;
                }
            }
        }
    }

    // NOT USED
    @Override
    public WebView getWebView() {
        // No web content backs an image ad.
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Only a non-null bitmap reports readiness, so a failed download, which yields null, never
        // calls contentsViewReady.
        if (bm != null) {
            // The bitmap has been loaded and set
            Log.d(String.format("[adview:%d] -> Imageloaded about to set the loading state to finished, bitmap is null:%b",
                    aditionView.getAditionViewID(),
                    bm == null));
            aditionView.contentsViewReady(this);
        }
    }

    @Override
    public void onResume() {
        // Shares the once-only flag with the first attach, so whichever comes first sends the
        // impression.
        fireImpression();
    }
}
