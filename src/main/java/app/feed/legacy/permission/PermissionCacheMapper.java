/*
 * Maps an entitlement consents result to a Single of the feed items: it converts the response into
 * a permission cache, stores that cache in shared preferences under the handler type's enum name,
 * and drops profiling consent tiles when the subscription status is 1. The same items list given
 * at construction is what the Single emits.
 */
package app.feed.legacy.permission;

import de.jaltavo.app.data.permission.PbPermissionCache;
import de.jaltavo.app.data.permission.PbPermissionConverter;
import de.jaltavo.app.ui.feed.permission.BackendPermissionHandler;
import de.jaltavo.core.api.data.GetEntitlementConsents;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.List;
import java.util.Objects;

public final class PermissionCacheMapper implements Function<GetEntitlementConsents.Result, Single<List>> {
  public final BackendPermissionHandler handler;

  public final List items;

  public PermissionCacheMapper(final BackendPermissionHandler handler, final List items) {
    this.handler = handler;
    this.items = items;
  }

  @Override
  public final Single<List> apply(final GetEntitlementConsents.Result getEntitlementConsentsResult) {
    PbPermissionCache cache = new PbPermissionCache(PbPermissionConverter.fromResponse(
        getEntitlementConsentsResult.getResponse(), handler.feedConfig.getBackendPermissionHandlerType()));
    handler.sharedPrefManager.putObject(handler.feedConfig.getBackendPermissionHandlerType().name(), cache);
    // A status of 1 removes every tile of type "profiling_consent" from the items before they are
    // emitted; any other status leaves the list as it came.
    if (cache.permission.getSubscriptionStatus() == 1) {
      handler.removeTileItemsOfType(items, "profiling_consent");
    }
    Objects.requireNonNull(items, "item is null");
    return new SingleJust<>(items);
  }
}
