package de.jaltavo.core.ui;

import org.threeten.bp.Instant;

/**
 * Fragment to be used in the ViewPager. Calls loadData when the fragment resumes
 * or the user can see the fragment, at most once per LOAD_BACKOFF milliseconds.
 */
public abstract class BasePagerLegacyFragment extends BaseLegacyFragment {

    /**
     * Minimum gap between loadData calls, in milliseconds.
     */
    private static final int LOAD_BACKOFF = 400;
    private Instant mLastLoadCall;

    public abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();

        // onResume and setUserVisibleHint can both fire for one appearance. The backoff in
        // performLoadData keeps this to a single load.
        if(getUserVisibleHint()) {
            this.performLoadData();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only resumed fragments load here. Non-resumed ones load in onResume instead.
        if(isVisibleToUser && isResumed()) {
            this.performLoadData();
        }
    }

    private void performLoadData() {
        Instant now = Instant.now();

        // skips reloads within LOAD_BACKOFF of the last one
        if(mLastLoadCall == null || now.minusMillis(mLastLoadCall.toEpochMilli()).toEpochMilli() > LOAD_BACKOFF) {
            this.loadData();
            // The time is taken after loadData returns, so the backoff counts from the end of the
            // last load.
            mLastLoadCall = Instant.now();
        }

    }

}
