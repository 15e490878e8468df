/*
 * Shared consumer that accepts a raw-typed Retrofit response and leaves it unused.
 */
package app.ui.permission.accountoverview;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class AccountResponseConsumer implements Consumer<Response> {
	public static final AccountResponseConsumer INSTANCE = new AccountResponseConsumer();

	@Override public void accept(Response response) {
		// the response is ignored
	}
}
