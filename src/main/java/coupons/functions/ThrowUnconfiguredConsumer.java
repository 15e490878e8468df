/*
 * Fails for every reflected method it receives, throwing IllegalStateException with the method's
 * toString in the message.
 */
package coupons.functions;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;

public final class ThrowUnconfiguredConsumer implements Consumer {
    public static final ThrowUnconfiguredConsumer INSTANCE = new ThrowUnconfiguredConsumer();

    @Override
    public final void accept(Object method) {
        throw new IllegalStateException("method " + ((Method) method) + " was not configured");
    }
}
