package app.teaser.rx;

import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;

import java.util.List;

/**
 * A {@link Function} that maps a {@link List} into a {@link Maybe}. An empty list
 * ({@link List#isEmpty()}) gives an empty Maybe.
 * Otherwise, it's emitted through the Maybe.
 * <p>
 * This function could be useful in a chain of operators that should stop execution earlier if the
 * list is empty
 */
public final class NonEmptyListToMaybe implements Function<List<TeaserListItem>, Maybe<?>> {
    public NonEmptyListToMaybe() {}

    /**
     * Stateless, so this one shared instance can serve every chain.
     */
    public static final NonEmptyListToMaybe instance = new NonEmptyListToMaybe();

    @Override
    public Maybe<?> apply(List<TeaserListItem> teaserListItems) {
        // A null list throws here rather than giving an empty Maybe. A non-empty list is emitted
        // as the same reference.
        return teaserListItems.isEmpty() ? MaybeEmpty.INSTANCE : new MaybeJust<>(teaserListItems);
    }
}
