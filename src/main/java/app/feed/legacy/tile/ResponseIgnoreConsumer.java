/*
 * Discards a Retrofit response, for subscriptions that need a success callback but no result
 * handling; being stateless, the single INSTANCE can be shared.
 */
package app.feed.legacy.tile;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ResponseIgnoreConsumer implements Consumer<Response> {

    public static final ResponseIgnoreConsumer INSTANCE = new ResponseIgnoreConsumer();

    @Override
    public void accept(final Response response) {
        // the response is not used
    }
}
