/*
 * Builds identifiers and resolved values for Android app shortcuts. createShortcutId joins a
 * category prefix, the environment's country code and a counter, for example
 * dashboard_btn_<country>_2. PbAppShortcutDefinition reads the label, short label, icon name and
 * deep link from string resources and turns them into a label, an Icon and a Uri.
 */
package de.jaltavo.app.shortcuts;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.user.UserManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mx.payback.client.android.R;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class AppShortcutManager {
	
	/* String resource ids of the force-touch shortcut definitions.
	 */
	public static final int[] forceTouchButtons = {
			R.string.adb_forcetouchbutton1,
			R.string.adb_forcetouchbutton2,
			R.string.adb_forcetouchbutton3,
			R.string.adb_forcetouchbutton4};

	/**
	 * Lint restricts createShortcutId's category argument to the five SHORTCUT_FOR constants.
	 * Source retention keeps the annotation out of the class file.
	 */
	@IntDef({SHORTCUT_FOR_BUTTON, SHORTCUT_FOR_LIST_SHORTCUT, SHORTCUT_FOR_MENU_SHORTCUT, SHORTCUT_FOR_FORCE_TOUCH, SHORTCUT_FOR_DEEP_LINKS})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Parameters {
	}

	private static final int SHORTCUT_FOR_BUTTON = 0;
	private static final int SHORTCUT_FOR_LIST_SHORTCUT = 1;
	private static final int SHORTCUT_FOR_MENU_SHORTCUT = 2;
	private static final int SHORTCUT_FOR_FORCE_TOUCH = 3;
	private static final int SHORTCUT_FOR_DEEP_LINKS = 4;

	public final TrackerDelegate tracker;
	public final Context context;
	@NonNull
	public final UserManager userManager;

	public Environment environment;

	public AppShortcutManager(@NonNull Context context,
							  @NonNull UserManager userManager,
							  @NonNull TrackerDelegate tracker,
							  @NonNull Environment environment) {
		this.context = context;
		this.userManager = userManager;
		this.tracker = tracker;
		this.environment = environment;
	}

	/**
	 * Categories 0 and 1 share the dashboard_btn prefix, so only the counter keeps their ids
	 * apart: category 0 or 1 with counter 3 both give dashboard_btn_<country>_3. The menu category
	 * and unknown values throw before anything is appended.
	 */
	@VisibleForTesting
	public final String createShortcutId(@Parameters int shortcutCategory, int deepLinkCounter) {
		StringBuilder fullShortcutId = new StringBuilder();
		switch (shortcutCategory) {
			case SHORTCUT_FOR_BUTTON:
			case SHORTCUT_FOR_LIST_SHORTCUT:
				fullShortcutId.append("dashboard_btn");
				break;
			case SHORTCUT_FOR_FORCE_TOUCH:
				fullShortcutId.append("dashboard_icon");
				break;
			case SHORTCUT_FOR_DEEP_LINKS:
				fullShortcutId.append("dashboard_deeplink");
				break;
			case SHORTCUT_FOR_MENU_SHORTCUT:
				throw new UnsupportedOperationException("Not implemented yet");
			default:
				throw new UnsupportedOperationException("Unsupported parameter: " + shortcutCategory);
		}
		fullShortcutId.append("_")
				.append(environment.getCountryCode())
				.append("_")
				.append(deepLinkCounter);
		return fullShortcutId.toString();
	}

	/**
	 * Below API 25 (N_MR1, when the platform ShortcutManager appeared) all four fields stay null,
	 * so callers must check before using them.
	 */
	public static class PbAppShortcutDefinition {
		public final String label;
		@Nullable
		public final String shortLabel;
		public final Uri deepLink;
		public final Icon icon;

		/**
		 * Each id is a string resource: iconIdName's text is mapped to a drawable, and deepLink's
		 * text is parsed as a Uri.
		 */
		public PbAppShortcutDefinition(Context context, @StringRes int labelId, @StringRes int shortLabelId, @StringRes int longLabelId, @StringRes int iconIdName, @StringRes int deepLink) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
				this.label = context.getString(labelId);
				// A zero shortLabelId falls back to the main label, so (labelId, 0) gives a
				// shortLabel equal to label.
				this.shortLabel = (shortLabelId == 0) ? context.getString(labelId) : context.getString(shortLabelId);
				if (longLabelId != 0) {
					context.getString(longLabelId);
				}

				String iconNameString = context.getString(iconIdName);
				// Starts at 0, and an unmatched icon name only reaches the default branch, which
				// logs it.
				int iconId = 0;
				switch (iconNameString) {
					case "accountbalance":
						iconId = R.drawable.ic_shortcut_accountbalance;
						break;
					case "coupons":
						iconId = R.drawable.ic_shortcut_coupons;
						break;
					case "onlineshopping":
						iconId = R.drawable.ic_shortcut_onlineshopping;
						break;
					case "collect":
						iconId = R.drawable.ic_shortcut_card_barcode;
						break;
					case "feed":
					case "feed_mx":
						iconId = R.drawable.ic_shortcut_feed;
						break;
					case "shoppinglist":
						iconId = R.drawable.ic_shortcut_shop_list;
						break;
					case "collect_pay":
						iconId = R.drawable.ic_shortcut_pay;
						break;
					default:
						Timber.d("Unable to resolve app shortcut icon: %s", iconNameString);
						break;
				}
				icon = Icon.createWithResource(context, iconId);
				this.deepLink = Uri.parse(context.getString(deepLink));
			} else {
				this.label = null;
				this.shortLabel = null;
				this.icon = null;
				this.deepLink = null;
			}
		}
	}

}
