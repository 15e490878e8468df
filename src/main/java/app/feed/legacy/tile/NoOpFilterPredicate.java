/*
 * Filter for refresh streams that drops the NoOp update reason and lets every other reason
 * through.
 */
package app.feed.legacy.tile;

import de.jaltavo.core.util.notification.RefreshContentSubject;

import io.reactivex.functions.Predicate;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public final class NoOpFilterPredicate implements Predicate<RefreshContentSubject.UpdateReason> {
    public static final NoOpFilterPredicate INSTANCE = new NoOpFilterPredicate();

    @Override
    public boolean test(final RefreshContentSubject.UpdateReason reason) {
        // Compares by reference against the NoOp singleton, so only that exact instance is
        // rejected.
        return reason != RefreshContentSubject.UpdateReason.NoOp.INSTANCE;
    }
}
