/*
 * Shared Action whose run does nothing, for places that require a callback but need no work.
 */
package coupons.functions;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
