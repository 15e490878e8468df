package app.feed;

import io.reactivex.functions.Action;

/**
 * Class that act as a lambda contract.
 * It wraps the simplest Action interface (run) and does nothing.
 */
public final class EmptyAction implements Action {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final EmptyAction instance = new EmptyAction();

    @Override
    public void run() {
    }
}
