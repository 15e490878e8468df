/*
 * Stores an entitlement-consents response on the fragment and chooses the next step. The response
 * goes into a new FormDataHolder as data, with a JSON-copied pendingData, in the same way as
 * ContentSubscriptionsMapper. If the fragment says to retry on error, subscriptions are loaded
 * next for the consent id with no error. Otherwise the entitlement permissions are filled straight
 * away.
 */
package app.ui.permission.accountoverview;

import com.google.gson.Gson;

import de.jaltavo.app.ui.accountoverview.AbstractMyAccountPermissionLegacyFragment;
import de.jaltavo.app.ui.model.FormDataHolder;
import de.jaltavo.core.api.data.GetEntitlementConsents;

import io.reactivex.functions.Consumer;

public final class EntitlementConsentsConsumer implements Consumer<GetEntitlementConsents.Result> {
	public final AbstractMyAccountPermissionLegacyFragment fragment;
	public final String consentId;

	public EntitlementConsentsConsumer(AbstractMyAccountPermissionLegacyFragment fragment, String consentId) {
		this.fragment = fragment;
		this.consentId = consentId;
	}

	@Override public void accept(GetEntitlementConsents.Result result) {
		AbstractMyAccountPermissionLegacyFragment fragment = this.fragment;
		String consentId = this.consentId;

		// The holder is replaced on each call, so pending edits in an earlier response's holder
		// are no longer reachable from the fragment.
		FormDataHolder<GetEntitlementConsents.Response> holder = new FormDataHolder<>(GetEntitlementConsents.Response.class, fragment.gson);
		fragment.entitlementConsentsHolder = holder;
		GetEntitlementConsents.Response response = result.getResponse();
		holder.data = response;
		// deep copy of the response through a JSON round trip
		Gson gson = holder.gson;
		holder.pendingData = gson.fromJson(gson.toJson(response), holder.dataClass);
		if (fragment.shouldRetryOnError()) {
			fragment.loadSubscriptions(consentId, null);
		} else {
			fragment.populateEntitlementPermissions();
		}
	}
}
