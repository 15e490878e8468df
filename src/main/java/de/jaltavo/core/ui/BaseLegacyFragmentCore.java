package de.jaltavo.core.ui;

import android.os.Handler;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.TrackingRequestBuilder;
import de.jaltavo.core.tracking.omniture.TrackingContext;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseLegacyFragmentCore extends Fragment implements TrackingContext {

    @Inject
    public TrackerDelegate mTrackerDelegate;

    private CompositeDisposable mCompositeDisposable;

    private boolean mRegisteredOnEventBus = false;
    /**
     * Set by trackPageView and cleared in onPause, so onResume tracks at most once per resume. It
     * does not track again after setUserVisibleHint already tracked.
     */
    private boolean mIsTracked = false;

    /**
     * @param disposable added to the fragment's disposables, which are disposed in onStop.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The container is created lazily, so fragments that never add a disposable never allocate
        // one.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes all disposables added via {@link #addDisposable(Disposable)}.
     */
    public void disposeDisposables() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void logException(Throwable throwable) {
        // Null throwables and throwables with a null or blank message are not logged.
        if (throwable != null && !StringUtils.isNullOrBlank(throwable.getMessage())) {
            Timber.e(throwable);
        }
    }

    /**
     * This may be used to set an Omniture attribute to a view
     *
     * @return the omnitureId to set for this view/page
     */
    @StringRes
    public abstract int getOmnitureViewId();

    /**
     * @return This method can be overwritten to add custom meta data to the default {@see getOmnitureViewId}
     */
    public String[] getTrackingMetaData() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes the next onResume track the page again.
        mIsTracked = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden pages are not tracked here. They are tracked when setUserVisibleHint(true)
        // arrives.
        if (getUserVisibleHint() && !mIsTracked) {
            trackPageView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            EventBus.getDefault().register(this);
            // Set only after register succeeds, so onStop never unregisters a fragment whose
            // registration has never succeeded.
            mRegisteredOnEventBus = true;
        } catch (EventBusException ignored) {
            // Thrown e.g. when the fragment is already registered; ignored.
        }
    }

    @Override
    public void onStop() {
        // The flag is not cleared here, so once set it stays true for later stops.
        if (mRegisteredOnEventBus) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
        // Runs after super.onStop, so work added with addDisposable ends with every stop, not only
        // on destroy.
        disposeDisposables();
    }

    public void postDelayed(Runnable runnable, long delay) {
        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one, such as the main thread. The runnable is not tied to the fragment lifecycle.
        new Handler().postDelayed(runnable, delay);
    }

    /**
     * Tracks a page view whenever the fragment becomes visible to the user.
     *
     * @param isVisibleToUser true, if user can see this fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks on every true hint and does not check mIsTracked, so repeated visibility changes
        // each track once.
        if (isVisibleToUser) {
            trackPageView();
        }
    }

    /**
     * is calling
     * 1 call {@link TrackingContext#getOmnitureViewId()} in order to get the viewId
     * 2 call {@link TrackerDelegate#newTrackingRequest} in order to initialize the request builder
     * 3 call {@link TrackingRequestBuilder#addMetaData} with
     * {@link #getTrackingMetaData()} in order to get more data to track
     * 4 call {@link TrackingRequestBuilder#track()} in order to commit the tracking call
     */
    public void trackPageView() {
        // If the fragment is detached or the id is 0, nothing is sent and mIsTracked stays false,
        // so a later onResume tries again.
        if (isAdded() && getOmnitureViewId() != 0) {
            String[] trackingMetaData = getTrackingMetaData();
            // With null or empty metadata, the request is sent without addMetaData.
            if (trackingMetaData != null && trackingMetaData.length != 0) {
                TrackingRequestBuilder requestBuilder = mTrackerDelegate.newTrackingRequest(this);
                requestBuilder.addMetaData(trackingMetaData);
                requestBuilder.track();
            } else {
                mTrackerDelegate.newTrackingRequest(this).track();
            }
            mIsTracked = true;
        }
    }

}
