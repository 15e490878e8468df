/*
 * Maps each add-on type to the fixed set of resources, permission request type, tracking ids and
 * help popup that an add-on tile is built from. The six constants are built once when the enum is
 * loaded, so every tile of the same type shares the same AddonInfoTracking and help popup objects.
 * fromValue is the way in: it picks the constant whose mAddonType matches and falls back to
 * UNKNOWN, whose zero ids stand for absent resources and actions.
 */
package de.jaltavo.app.ui.feed.teaser.data;

import de.jaltavo.app.data.addon.AddonType;
import de.jaltavo.app.data.feed.teaser.data.AddonClickVariation;
import de.jaltavo.app.ui.feed.teaser.AddonInfoHelpPopupDialogConfig;

import mx.payback.client.android.R;

/**
 * What an add-on tile shows for its {@link AddonType}: texts, image, click target, background colour
 * attribute, tracking ids and help popup. A zero text resource keeps the layout's text.
 */
public enum AddonInfo {
    /**
     * Declaration order matters to fromValue, which returns the first constant with a matching
     * type; LOCATION is checked first.
     */
    LOCATION(AddonType.LOCATION, 3, R.string.feed_addon_location_hl, R.string.feed_addon_location_sl, R.drawable.ds_ic_check_circle,
            R.string.feed_addon_location_btn, AddonClickVariation.BUTTON, R.attr.colorSurface,
            new AddonInfoTracking(R.string.adb_addon_location_treatment, R.string.adb_addon_location_accept, R.string.adb_addon_location_decline, R.string.adb_addon_location_perm_denied),
            new AddonInfoHelpPopupDialogConfig(R.string.feed_addon_location_help_title, R.string.feed_addon_location_help_message, R.drawable.ds_ic_check_circle, R.string.adb_feed_overview)),
    /**
     * BLUETOOTH is the only constant with permission type 0.
     */
    BLUETOOTH(AddonType.BLUETOOTH, 0, R.string.feed_addon_bluetooth_hl, R.string.feed_addon_bluetooth_sl, R.drawable.ds_ic_check_circle,
            R.string.feed_addon_bluetooth_btn, AddonClickVariation.BUTTON, R.attr.colorSurface,
            new AddonInfoTracking(R.string.adb_addon_bluetooth_treatment, R.string.adb_addon_bluetooth_accept, R.string.adb_addon_bluetooth_decline, R.string.adb_addon_bluetooth_perm_denied),
            new AddonInfoHelpPopupDialogConfig(R.string.feed_addon_bluetooth_help_title, R.string.feed_addon_bluetooth_help_message, R.drawable.ds_ic_check_circle, R.string.adb_feed_overview)),
    PUSH(AddonType.PUSH, 2, R.string.feed_addon_push_hl, R.string.feed_addon_push_sl, R.drawable.ds_ic_check_circle,
            R.string.feed_addon_push_btn, AddonClickVariation.BUTTON, R.attr.colorSurface,
            new AddonInfoTracking(R.string.adb_addon_push_treatment, R.string.adb_addon_push_accept, R.string.adb_addon_push_decline, R.string.adb_addon_push_perm_denied),
            new AddonInfoHelpPopupDialogConfig(R.string.feed_addon_push_help_title, R.string.feed_addon_push_help_message, R.drawable.ds_ic_check_circle, R.string.adb_feed_overview)),
    FINGERPRINT(AddonType.FINGERPRINT, 1, R.string.feed_addon_fingerprint_hl, R.string.feed_addon_fingerprint_sl, R.drawable.ds_ic_check_circle,
            R.string.feed_addon_fingerprint_btn, AddonClickVariation.BUTTON, R.attr.colorSurface,
            new AddonInfoTracking(R.string.adb_addon_fingerprint_treatment, R.string.adb_addon_fingerprint_accept, R.string.adb_addon_fingerprint_decline, R.string.adb_addon_fingerprint_perm_denied),
            new AddonInfoHelpPopupDialogConfig(R.string.feed_addon_fingerprint_help_title, R.string.feed_addon_fingerprint_help_message, R.drawable.ds_ic_check_circle, R.string.adb_feed_overview)),
    /**
     * PERCENTILE is the one constant whose click variation is BACKGROUND rather than BUTTON; it
     * shares permission type 1 with FINGERPRINT and UNKNOWN.
     */
    PERCENTILE(AddonType.PERCENTILE, 1, R.string.feed_addon_percentile_hl, R.string.feed_addon_percentile_sl, R.drawable.ds_ic_check_circle,
            R.string.feed_addon_percentile_btn, AddonClickVariation.BACKGROUND, R.attr.colorSurface,
            new AddonInfoTracking(R.string.adb_addon_percentile_treatment, R.string.adb_addon_percentile_accept, R.string.adb_addon_percentile_decline, R.string.adb_addon_percentile_perm_denied),
            new AddonInfoHelpPopupDialogConfig(R.string.feed_addon_percentile_help_title, R.string.feed_addon_percentile_help_message, R.drawable.ds_ic_check_circle, R.string.adb_feed_overview)),
    /** No texts of its own: the tile keeps the texts of its layout. */
    UNKNOWN(AddonType.UNKNOWN, 1, 0, 0, 0, 0, AddonClickVariation.BUTTON, R.attr.colorSurface,
            new AddonInfoTracking(R.string.adb_feed_overview, 0, 0, 0),
            new AddonInfoHelpPopupDialogConfig(R.string.feed_tile_info_description, R.string.feed_tile_info_description, 0, R.string.adb_feed_overview));

    /**
     * Matched by reference in fromValue; each AddonType appears on at most one constant, so the
     * lookup is unambiguous.
     */
    public final AddonType mAddonType;
    /** The RequestPermissionEvent type its button posts: 0 enable bluetooth, 1 the collect screen, 2 app settings, 3 permission. */
    public final int mPermissionType;
    public final int mHeadlineRes;
    public final int mSublineRes;
    public final int mImageRes;
    public final int mButtonRes;
    public final AddonClickVariation mAddonClickVariation;
    /**
     * A theme attribute id, not a colour: it has to be resolved against the tile's theme. Every
     * constant uses colorSurface.
     */
    public final int mBackgroundColorAttr;
    /**
     * For UNKNOWN only the treatment id is set; its accept, decline and denied ids are zero.
     */
    public final AddonInfoTracking mAddonInfoTracking;
    /**
     * UNKNOWN's popup uses the same string as title and message and a zero image.
     */
    public final AddonInfoHelpPopupDialogConfig mAddonInfoHelpPopupDialogConfig;

    /**
     * Stores every argument as given, with no checks; zero resource ids pass through unchanged.
     */
    AddonInfo(AddonType addonType, int permissionType, int headlineRes, int sublineRes, int imageRes, int buttonRes,
              AddonClickVariation addonClickVariation, int backgroundColorAttr, AddonInfoTracking addonInfoTracking,
              AddonInfoHelpPopupDialogConfig addonInfoHelpPopupDialogConfig) {
        this.mAddonType = addonType;
        this.mPermissionType = permissionType;
        this.mHeadlineRes = headlineRes;
        this.mSublineRes = sublineRes;
        this.mImageRes = imageRes;
        this.mButtonRes = buttonRes;
        this.mAddonClickVariation = addonClickVariation;
        this.mBackgroundColorAttr = backgroundColorAttr;
        this.mAddonInfoTracking = addonInfoTracking;
        this.mAddonInfoHelpPopupDialogConfig = addonInfoHelpPopupDialogConfig;
    }

    /** The info of the given add-on type; UNKNOWN for a type without one. */
    public static AddonInfo fromValue(AddonType addonType) {
        // values() returns a fresh copy of the constants on each call, and each lookup walks at
        // most six entries. Example: fromValue(AddonType.PUSH) passes LOCATION and BLUETOOTH and
        // returns PUSH, whose mPermissionType is 2.
        for (AddonInfo addonInfo : values()) {
            if (addonInfo.mAddonType == addonType) {
                return addonInfo;
            }
        }
        // Reached for null and for any AddonType with no constant of its own; AddonType.UNKNOWN
        // itself is caught by the loop before this line.
        return UNKNOWN;
    }

    /** The tracking ids of an add-on tile: its treatment and the accept, decline and denied actions. */
    public static final class AddonInfoTracking {
        /**
         * String resource ids used as tracking ids; zero means no id for that action.
         */
        public final int mTreatmentId;
        public final int mAcceptId;
        public final int mDeclineId;
        public final int mPermDeniedId;

        public AddonInfoTracking(int treatmentId, int acceptId, int declineId, int permDeniedId) {
            this.mTreatmentId = treatmentId;
            this.mAcceptId = acceptId;
            this.mDeclineId = declineId;
            this.mPermDeniedId = permDeniedId;
        }
    }
}
