package de.jaltavo.app.ui.feed.teaser;

import android.content.Context;
import android.view.View;

import com.velrolia.android.sdk.Page;

import de.jaltavo.app.data.feed.TileType;
import de.jaltavo.core.data.feed.TileItem;

/**
 * Builds the view of a feed tile from its tile type and binds the tile to it. A type without a tile
 * view of its own gives an empty view, so it takes no room in the feed.
 */
public final class TileFactory {

    private TileFactory() {}

    public static View createTile(final Context context, final TileItem tileItem, final int index, final Page page, final TileCallback callback) {
        final AbstractTile tile;
        switch (TileType.fromValue(tileItem.getTileTypeShortName())) {
            case AD:
                tile = new AdTile(context, page);
                break;
            case ADDON_LOCATION:
            case ADDON_BLUETOOTH:
            case ADDON_PUSH:
            case ADDON_PERCENTILE:
                tile = new AddonTile(context);
                break;
            case ADDON_FINGERPRINT:
                tile = new FingerprintTile(context);
                break;
            case CAMPAIGN:
            case GENERIC:
            case LCM:
            case ONLINE_SHOPPING:
            case PAY:
            case REWARDS:
                tile = new TeaserTile(context);
                break;
            case COUPONS:
                tile = new CouponTile(context);
                break;
            case GREETING:
                tile = new GreetingTile(context);
                break;
            case PERMISSION_PROFILING_CONSENT:
                tile = new ProfilingConsentTile(context);
                break;
            default:
                return new View(context);
        }
        tile.setTile(tileItem, index, callback);
        return tile;
    }
}
