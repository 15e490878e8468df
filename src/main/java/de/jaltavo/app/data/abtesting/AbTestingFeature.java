package de.jaltavo.app.data.abtesting;

import android.content.Context;

import androidx.annotation.StringRes;

import mx.payback.client.android.R;

public enum AbTestingFeature {

	/**
	 * 0 is not a valid string resource id, so getGroupKey(Context) cannot resolve a key for
	 * NOTHING.
	 */
	NOTHING(0),

	GO_FLAP_ALL_PARTNERS_ENABLED(R.string.all_partners_pb_go_flap_enabled);

	/**
	 * Key to differentiate a user belonging to a specific group.
	 */
	@StringRes
	private final int mGroupKey;

	AbTestingFeature(final int groupKey) {
		this.mGroupKey = groupKey;
	}

	/**
	 * Key to differentiate a user belonging to a specific group.
	 *
	 * @return key
	 */
	@StringRes
	public int getGroupKey() {
		return this.mGroupKey;
	}

	/**
	 * Resolves the resource id to its text through the given context.
	 */
	public String getGroupKey(final Context context) {
		return context.getString(getGroupKey());
	}
}
