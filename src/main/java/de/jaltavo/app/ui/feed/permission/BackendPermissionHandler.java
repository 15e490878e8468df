/*
 * Decides whether the feed keeps its profiling_consent tiles, based on the user's subscription
 * status. When the feature flag is on, it first reads a permission cache stored in shared
 * preferences under the backend handler type's name. A cache from today, or a recent one that is
 * not status 1, settles the result without a network call. Otherwise, if the list holds such a
 * tile, it fetches entitlements and passes them to PermissionCacheMapper together with this
 * handler and the list. The caller's list is changed in place and returned wrapped in a Single.
 */
package de.jaltavo.app.ui.feed.permission;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.gson.JsonParseException;

import de.jaltavo.app.data.permission.IPermissionSetup;
import de.jaltavo.app.data.permission.PbPermissionCache;
import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.core.cache.NetworkCache;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.interactor.GetEntitlementsInteractor;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import app.feed.legacy.permission.PermissionCacheMapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class BackendPermissionHandler implements IPermissionSetup {
    public final SharedPrefManager sharedPrefManager;
    public FeedConfig feedConfig;
    public GetEntitlementsInteractor getEntitlementsInteractor;

    public BackendPermissionHandler(RestApiCore restApiCore, SharedPrefManager sharedPrefManager, UserManager userManager, FeedConfig feedConfig, GetEntitlementsInteractor getEntitlementsInteractor) {
        this.sharedPrefManager = sharedPrefManager;
        this.feedConfig = feedConfig;
        this.getEntitlementsInteractor = getEntitlementsInteractor;
    }

    /**
     * Removing through the iterator avoids ConcurrentModificationException. The caller's list is
     * edited in place, and every tile must have a non-null short name.
     */
    public final void removeTileItemsOfType(List<TileItem> list, String targetType) {
        Iterator<TileItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            TileItem tileItem = iterator.next();
            if (tileItem.getTileTypeShortName().equals(targetType)) {
                iterator.remove();
            }
        }
    }

    public Single filterByPermissions(List<TileItem> tileItems) {
        boolean hasProfilingConsentTile;
        // With the flag off, the list is returned unchanged.
        if (this.feedConfig.getShouldRemoveProfilingConsentTile()) {
            if (this.sharedPrefManager.contains(this.feedConfig.getBackendPermissionHandlerType().name())) {
                try {
                    PbPermissionCache savedCache = (PbPermissionCache) this.sharedPrefManager.getObject(this.feedConfig.getBackendPermissionHandlerType().name(), PbPermissionCache.class);
                    // A stored null counts as no permission, so the tile is removed. The later
                    // scan then finds no such tile and returns the list without a fetch.
                    if (savedCache == null) {
                        removeTileItemsOfType(tileItems, "profiling_consent");
                    } else {
                        ZonedDateTime now = ZonedDateTime.now(TimeUtils.INSTANCE.getClock());
                        // Comparing epoch days tests for the same calendar date. On the same day,
                        // status 1 removes the tile and any other status keeps it; both cases
                        // return without a fetch.
                        if (now.toLocalDate().toEpochDay() == savedCache.timestamp.toLocalDate().toEpochDay()) {
                            if (savedCache.permission.getSubscriptionStatus() == 1) {
                                removeTileItemsOfType(tileItems, "profiling_consent");
                            }
                            return Single.just(tileItems);
                        } else if (savedCache.timestamp.plusDays(10L).isAfter(now) && savedCache.permission.getSubscriptionStatus() != 1) {
                            removeTileItemsOfType(tileItems, "profiling_consent");
                            return Single.just(tileItems);
                        }
                    }
                } catch (JsonParseException | IllegalStateException e) {
                    Timber.e(e, "permission object could not be parsed. stored object will be removed.", new Object[0]);
                    this.sharedPrefManager.remove(this.feedConfig.getBackendPermissionHandlerType().name());
                }
            }
            // Stops at the first profiling_consent tile; only whether one exists matters.
            Iterator<TileItem> it = tileItems.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getTileTypeShortName().equals("profiling_consent")) {
                        hasProfilingConsentTile = true;
                        break;
                    }
                } else {
                    hasProfilingConsentTile = false;
                    break;
                }
            }
            if (hasProfilingConsentTile) {
                // Strategies are listed network first, then cache.
                List<NetworkCache.Strategy> cacheStrategies = new ArrayList<>();
                cacheStrategies.add(new NetworkCache.Strategy.Network());
                cacheStrategies.add(new NetworkCache.Strategy.Cache(true));
                GetEntitlementsInteractor getEntitlementsInteractor = this.getEntitlementsInteractor;
                Objects.requireNonNull(getEntitlementsInteractor);
                // The entitlement call runs on the io scheduler and its result is delivered on the
                // main thread. The mapper receives this handler and the same list to produce the
                // final tile list.
                return MediaSessionCompat.resultValueOrError(getEntitlementsInteractor.invoke(cacheStrategies, Collections.emptyList())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new PermissionCacheMapper(this, tileItems));
            }
            return Single.just(tileItems);
        }
        return Single.just(tileItems);
    }
}
