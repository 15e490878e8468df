/*
 * Feed tile that promotes turning on location access, push notifications or Bluetooth, chosen from
 * the tile type short name. bindItem maps the item to an AddonType and an AddonInfo, fills text,
 * image, background and click handling from AddonInfo, then sets state 1 so visibility tracking
 * starts. Three paths can remove the tile through onTileInvalid: permission response events,
 * regaining window focus while awaitingFocus is set, and ForegroundEvent checks of the current
 * system state. trackAction sends the matching accept, decline or denied action id together with
 * tile metadata.
 */
package de.jaltavo.app.ui.feed.teaser;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import app.feed.legacy.tile.AddonClickListener;
import app.feed.legacy.tile.AddonTileClickListener;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.data.addon.AddonType;
import de.jaltavo.app.data.feed.teaser.data.AddonClickVariation;
import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.teaser.data.AddonInfo;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.TrackingRequestBuilder;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.util.PermissionKeys;
import de.jaltavo.core.util.events.ForegroundEvent;
import de.jaltavo.core.util.notification.NotificationHelper;
import de.jaltavo.core.util.permissions.ResponsePermissionEvent;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class AddonTile extends AbstractTile {
	@Inject public UserContextManager userContextManager;
	@Inject public NotificationHelper notificationHelper;
	@Inject public TrackerDelegate trackerDelegate;
	@Inject public FeedTileManager feedTileManager;

	public AddonInfo addonInfo;
	public AddonType addonType;
	/** Set once this tile has asked for its permission. */
	public boolean permissionRequested;

	public View contentContainer;
	public TextView headlineView;
	public TextView sublineView;
	public ImageView imageView;
	public Button button;

	/**
	 * Only while this is true does onWindowFocusChanged evaluate the notification setting; the
	 * first focus gain it handles clears the flag.
	 */
	public boolean awaitingFocus = false;

	/**
	 * Injection runs after the AbstractTile constructor, which has already called getLayoutId and
	 * initViews, so neither of those may touch the injected fields.
	 */
	public AddonTile(Context context) {
		super(context, null, 0);
		Injector.INSTANCE.get(AppComponent.class).injectAddonTile(this);
	}

	//region Initializing
	@Override
	public int getLayoutId() {
		return R.layout.view_addon_tile;
	}

	@Override
	public void initViews() {
		headlineView = findViewById(R.id.ve_permissiontile_hl);
		sublineView = findViewById(R.id.ve_permissiontile_sl);
		button = findViewById(R.id.ve_permissiontile_btn);
		imageView = findViewById(R.id.ve_permissiontile_img);
		contentContainer = findViewById(R.id.ve_content_container);
	}

	@Override
	public void bindItem(final TileItem item) {
		// Both lookups depend on the short name. addonType and addonInfo are read later by the
		// event, focus and tracking methods, so those rely on bindItem having run.
		addonType = AddonType.fromValue(item.getTileTypeShortName());
		addonInfo = AddonInfo.fromValue(addonType);

		// A resource id of 0 skips setText, so the layout's own text stays. The image, by
		// contrast, is always set.
		if(addonInfo.mHeadlineRes != 0){
			headlineView.setText(addonInfo.mHeadlineRes);
		}
		if(addonInfo.mSublineRes != 0){
			sublineView.setText(addonInfo.mSublineRes);
		}
		imageView.setImageResource(addonInfo.mImageRes);
		if(addonInfo.mButtonRes != 0){
			button.setText(addonInfo.mButtonRes);
		}

		// mAddonClickVariation decides whether the button or the whole content area takes the
		// click.
		setClickListener(addonInfo.mAddonClickVariation);

		findViewById(R.id.ve_permissiontile_info).setOnClickListener(new AddonTileClickListener(this));

		contentContainer.setBackgroundColor(MediaSessionCompat.resolveColorAttr(getContext(), addonInfo.mBackgroundColorAttr));

		setTileState(1);
	}

	private void setClickListener(final AddonClickVariation addonClickVariation) {
		// BUTTON leaves only the button clickable. BACKGROUND hides the button and makes the whole
		// content container the click target.
		switch (addonClickVariation) {
			case BUTTON:
				contentContainer.setClickable(false);
				contentContainer.setFocusable(false);
				button.setVisibility(VISIBLE);
				button.setOnClickListener(new AddonClickListener(this));
				break;
			case BACKGROUND:
				contentContainer.setClickable(true);
				contentContainer.setFocusable(true);
				button.setVisibility(GONE);
				contentContainer.setOnClickListener(new AddonClickListener(this));
				break;
		}
	}

	@Override
	public String getTreatmentId() {
        // Resolves the string resource id from AddonInfo's tracking data; addonInfo must already
        // be set, so this only works after bindItem.
        return getContext().getString(addonInfo.mAddonInfoTracking.mTreatmentId);
    }
    //endregion

    public final void trackAction(int type) {
        // Nothing is sent while the tile is not shown.
        if (isShown()) {
            // type 0 selects the accept id, 1 the decline id and 2 the permission-denied id; any
            // other value leaves action at 0.
            int action = 0;
            switch (type) {
                case 0:
                    action = addonInfo.mAddonInfoTracking.mAcceptId;
                    break;

                case 1:
                    action = addonInfo.mAddonInfoTracking.mDeclineId;
                    break;

                case 2:
                    action = addonInfo.mAddonInfoTracking.mPermDeniedId;
                    break;
            }

            TrackingRequestBuilder builder = new ActionTrackingRequestBuilder(action, trackerDelegate);
            builder.setPageNameId(R.string.adb_feed_overview);
            // The rank is one-based: a tile at position 0 reports "1", and one at position 4
            // reports "5".
            builder.addMetaData("user.context_feed",
                            userContextManager.getUserContext().getContextName(),

                            "product.tileeffectiverank",
                            String.valueOf(position + 1),

                            "product.tilecategory",
                            tileItem.getTileCategoryShortName(),

                            "product.tiletype",
                            tileItem.getTileTypeShortName(),

                            "product.tiletreatmentid",
                            getTreatmentId());
            builder.send();
        }
    }

    public void onEvent(ResponsePermissionEvent event) {
		// handle location permission
        if (event.permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && event.requester == AddonTile.class) {
            if (addonType == AddonType.LOCATION) {
                trackAction(event.result);

                if (event.result != 1) {
                    onTileInvalid(tileItem);
                }
            }
        } else if (event.permission.equals(PermissionKeys.BLUETOOTH.name())) {
            if (addonType == AddonType.BLUETOOTH) {
                trackAction(event.result);

                if (event.result == 0) {
                    onTileInvalid(tileItem);
                }
            }
        }
	}

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Acts only on gaining focus while awaitingFocus is set.
        if (!hasWindowFocus || !awaitingFocus) {
            return;
        }

        // handle push notification permission
        if (addonType == AddonType.PUSH) {
            // Enabled notifications are tracked as type 0 and remove the tile. Disabled ones are
            // tracked as type 1, and the tile stays.
            trackAction(!notificationHelper.areNotificationsEnabled() ? 1 : 0);
            if (notificationHelper.areNotificationsEnabled()) {
                onTileInvalid(tileItem);
            }
        }

        // Cleared for every addon type, so a single handled focus gain consumes the flag.
        awaitingFocus = false;
    }

    public void onEvent(ForegroundEvent event) {
		// Switching on a null addonType throws NullPointerException, so this relies on bindItem
		// having run before a ForegroundEvent arrives. Types other than these three are ignored.
		switch (addonType) {
			case LOCATION:
				// Each case removes the tile when its feature is already on; here, that means fine
				// location access is granted.
				if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
					onTileInvalid(tileItem);
				}
				break;
			case PUSH:
				if (notificationHelper.areNotificationsEnabled()) {
					onTileInvalid(tileItem);
				}
				break;
			case BLUETOOTH:
				// BluetoothAdapter.getDefaultAdapter() is called directly; a non-null adapter that
				// reports enabled removes the tile.
				if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
					onTileInvalid(tileItem);
				}
				break;
		}
	}
}
