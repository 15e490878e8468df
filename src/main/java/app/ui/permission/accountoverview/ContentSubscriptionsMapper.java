/*
 * Maps a content-subscriptions response into the fragment's form state and then into the next
 * Single of the stream. It builds a new FormDataHolder, stores it on the fragment, keeps the body
 * as data and a separately deserialized copy as pendingData, and fills the subscription
 * permissions. When no earlier error was captured, it also fills the entitlement permissions and
 * passes the response on. Otherwise it emits the captured error, so the subscriptions are still
 * shown but the chain fails.
 */
package app.ui.permission.accountoverview;

import com.google.gson.Gson;

import de.jaltavo.app.ui.accountoverview.AbstractMyAccountPermissionLegacyFragment;
import de.jaltavo.app.ui.model.FormDataHolder;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetContentSubscriptionsResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;

import retrofit2.Response;

public final class ContentSubscriptionsMapper implements Function<Response<GetContentSubscriptionsResponse>, Single<Response<GetContentSubscriptionsResponse>>> {
	public final AbstractMyAccountPermissionLegacyFragment fragment;
	public final Throwable error;

	public ContentSubscriptionsMapper(AbstractMyAccountPermissionLegacyFragment fragment, Throwable error) {
		this.fragment = fragment;
		this.error = error;
	}

	@Override
	public Single<Response<GetContentSubscriptionsResponse>> apply(Response<GetContentSubscriptionsResponse> response) {
		AbstractMyAccountPermissionLegacyFragment fragment = this.fragment;
		Throwable error = this.error;
		// The same Gson instance builds the holder and makes the copy below, so both use the same
		// serialization settings.
		Gson gson = fragment.gson;
		FormDataHolder<GetContentSubscriptionsResponse> holder = new FormDataHolder<>(GetContentSubscriptionsResponse.class, gson);
		fragment.subscriptionsHolder = holder;
		// body() is null for an unsuccessful response; Gson turns null into the JSON "null" and
		// back into null, so pendingData is then null too.
		holder.data = response.body();
		// deep copy of the response body through a JSON round trip
		holder.pendingData = gson.fromJson(gson.toJson(holder.data), holder.dataClass);
		// Runs whether or not an error was captured, so the subscription switches are filled
		// before the outcome is chosen.
		fragment.populateSubscriptionPermissions();
		Single<Response<GetContentSubscriptionsResponse>> finalResult;
		if (error == null) {
			fragment.populateEntitlementPermissions();
			// SingleJust emits the unchanged response as the success value.
			finalResult = new SingleJust<>(response);
		} else {
			// justCallable hands the stored throwable to each subscriber as that same instance.
			finalResult = new SingleError<>(Functions.justCallable(error));
		}
		return finalResult;
	}
}
