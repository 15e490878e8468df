package app.placeholder;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExternalReferenceResolver implements Function<String, Single<String>> {
        public final PlaceholderHelper placeholderHelper;

        public ExternalReferenceResolver(final PlaceholderHelper placeholderHelper) {
                this.placeholderHelper = placeholderHelper;
        }

        /**
         * With the config's autoReplaceCardNumberPlaceholder off the query passes through unchanged; otherwise card number
         * placeholders are filled by a callable that runs only on subscription.
         */
        @Override
        public final Single<String> apply(final String query) {
                return placeholderHelper.configProvider.get().getAutoReplaceCardNumberPlaceholder() ? new SingleFromCallable<>(new CardNumberPlaceholderCallable(placeholderHelper, query)) : Single.just(query);
        }
}
