package de.jaltavo.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.events.ReloadViewEvent;
import de.jaltavo.core.tracking.TrackerDelegate;

import javax.inject.Inject;

/**
 * Base fragment that inflates the layout returned by {@link #getLayout()} and receives
 * {@link ReloadViewEvent}s from the {@link EventBus}.
 */
public abstract class BaseLegacyFragment extends BaseLegacyFragmentCore {

    /**
     * This field hides the field of the same name in BaseLegacyFragmentCore. trackPageView reads
     * the core field, so both must be injected.
     */
    @Inject
    public TrackerDelegate mTrackerDelegate;

    @LayoutRes
    public abstract int getLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    public abstract void onEvent(ReloadViewEvent reloadViewEvent);

    /**
     * Posts a {@link TabSelectedEvent} when a pager fragment becomes visible to the user.
     *
     * @param isVisibleToUser true, if the fragment is visible to the user
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // super has already tracked the page view. Only BasePagerLegacyFragment subclasses also
        // announce tab selection.
        if (isVisibleToUser && BasePagerLegacyFragment.class.isAssignableFrom(this.getClass())) {
            EventBus.getDefault().post(new TabSelectedEvent(this));
        }
    }

    public boolean onBackPressed(){
        return false;
    }

    /**
     * Posted on the default EventBus. fragment is the page that just became visible.
     */
    public static class TabSelectedEvent {

        public final BaseLegacyFragment fragment;

        public TabSelectedEvent(BaseLegacyFragment fragment) {
            this.fragment = fragment;
        }
    }
}
