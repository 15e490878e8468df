/*
 * Shared consumer that takes a Retrofit response of any body type and does nothing with it.
 */
package app.realtime.actions;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ResponseIgnoreConsumer implements Consumer<Response<?>> {
	public static final ResponseIgnoreConsumer INSTANCE = new ResponseIgnoreConsumer();

	@Override public void accept(Response<?> result) {
		// the response is ignored
	}
}
