/*
 * Maps each Adjust event kind to two string resource ids: one for the first time the event happens
 * and one for every occurrence.
 */
package de.jaltavo.app.tracking.adjust;

import androidx.annotation.StringRes;

import de.jaltavo.core.tracking.adjust.AdjustEvent;

import mx.payback.client.android.R;

public enum AdjustEventType implements AdjustEvent {
    LOGIN(R.string.adjust_first_login, R.string.adjust_login),
    JUMP_TO_SHOP(R.string.adjust_first_jump_to_shop, R.string.adjust_jump_to_shop),
    /**
     * These two entries pass 0 in place of a first-event resource id.
     */
    ENROLLMENT_SUCCESS(0, R.string.adjust_enrollment_success),
    PAYBACK_CARD(0, R.string.adjust_payback_card);

    @StringRes
    private final int mFirstEventResId;

    @StringRes
    private final int mEventResId;

    AdjustEventType(@StringRes int firstEventResId, @StringRes int eventResId) {
        mFirstEventResId = firstEventResId;
        mEventResId = eventResId;
    }

    @Override
    public int getEventResId() {
        return mEventResId;
    }

    @Override
    public int getFirstEventResId() {
        return mFirstEventResId;
    }
}
