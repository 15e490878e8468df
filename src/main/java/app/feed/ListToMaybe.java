package app.feed;

import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;

import java.util.List;

/**
 * Class that act as a lambda contract to validate a feed (list) given a contract of existence of value.<br>
 * It map a list to a maybe implementation. this may not contains a value.
 */
public final class ListToMaybe implements Function<List<TileItem>, MaybeSource<List<TileItem>>> {

    public static final ListToMaybe instance = new ListToMaybe();

    @SuppressWarnings("unchecked")
    @Override
    public MaybeSource<List<TileItem>> apply(List<TileItem> tileItems) {
        // An empty list yields no value, so callers can switch to another source; a null list
        // throws here. The cast adapts the untyped empty instance.
        return tileItems.isEmpty() ? (MaybeSource<List<TileItem>>) (MaybeSource<?>) MaybeEmpty.INSTANCE : new MaybeJust<>(tileItems);
    }
}
