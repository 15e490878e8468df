/*
 * Lists the kinds of feed tile. Each kind is tied to a wire string and three flags, and fromValue
 * resolves a string to its constant. Several strings reuse AddonType and TeaserType values, so a
 * tile string matches the matching addon or teaser string. requireRootContainer is false for every
 * constant, and UNKNOWN is the only constant with redirect tracking off.
 */
package de.jaltavo.app.data.feed;

import de.jaltavo.app.data.addon.AddonType;
import de.jaltavo.app.data.teaser.TeaserType;
import de.jaltavo.core.common.internal.util.StringUtils;

public enum TileType {
	ACCOUNT_OVERVIEW("point_balance_variation", false, true, false),
	AD("adtile", true, true, false),
	ADDON_LOCATION(AddonType.LOCATION.getValue(), false, true, false),
	ADDON_BLUETOOTH(AddonType.BLUETOOTH.getValue(), false, true, false),
	ADDON_PUSH(AddonType.PUSH.getValue(), true, true, false),
	ADDON_FINGERPRINT(AddonType.FINGERPRINT.getValue(), true, true, false),
	ADDON_RATING("app_rating", false, true, false),
	ADDON_PERCENTILE(AddonType.PERCENTILE.getValue(), false, true, false),
	CAMPAIGN(TeaserType.CAMPAIGN.getValue(), true, true, false),
	COUPONS("coupon_fan", true, true, false),
	GENERIC(TeaserType.GENERIC.getValue(), true, true, false),
	GREETING("greeting", true, true, false),
	LCM(TeaserType.LCM.getValue(), true, true, false),
	ONLINE_SHOPPING(TeaserType.ONLINE_SHOPPING.getValue(), true, true, false),
	PAY(TeaserType.PAY.getValue(), true, true, false),
	PAY_HINT("pay_hint", false, true, false),
	REWARDS(TeaserType.REWARDS.getValue(), true, true, false),
	REWARDS_SPECIAL("reward_teaser_special", false, true, false),
	PERMISSION("newsletter", false, true, false),
	PERMISSION_PROFILING_CONSENT("profiling_consent", true, true, false),
	/**
	 * Fallback returned for null, blank or unmatched strings; it is hidden and has redirect
	 * tracking off.
	 */
	UNKNOWN("", false, false, false);

	private final String mTileType;
	/**
	 * Read through shouldShow(). For example, it is true for AD and GREETING but false for
	 * ACCOUNT_OVERVIEW and PAY_HINT.
	 */
	private final boolean mShouldShow;
	private final boolean mIsRedirectTrackingEnabled;
	private final boolean mRequireRootContainer;

	TileType(String tileType, boolean shouldShow, boolean isRedirectTrackingEnabled, boolean requireRootContainer) {
		this.mTileType = tileType;
		this.mShouldShow = shouldShow;
		this.mIsRedirectTrackingEnabled = isRedirectTrackingEnabled;
		this.mRequireRootContainer = requireRootContainer;
	}

	public static TileType fromValue(String value) {
		if (StringUtils.isNullOrBlank(value)) {
			return UNKNOWN;
		}
		// The first exact, case-sensitive match in declaration order wins: "adtile" gives AD,
		// while "AdTile" falls through to UNKNOWN.
		for (TileType tileType : values()) {
			if (tileType.getTileType().equals(value)) {
				return tileType;
			}
		}

		return UNKNOWN;
	}

	public final String getTileType() {
		return mTileType;
	}

	public final boolean isRedirectTrackingEnabled() {
		return mIsRedirectTrackingEnabled;
	}

	public boolean isRequireRootContainer() {
		return mRequireRootContainer;
	}

	public final boolean shouldShow() {
		return mShouldShow;
	}
}
