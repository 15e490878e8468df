package de.jaltavo.core.tracking.omniture;

import androidx.annotation.StringRes;

/**
 * Provides the Omniture view id under which the implementing Activity/Fragment is tracked.
 */
@Deprecated
public interface TrackingContext {
    /**
     * A value of 0 means no view id; BaseLegacyFragmentCore then tracks no page view.
     */
    @StringRes
    int getOmnitureViewId();
}
