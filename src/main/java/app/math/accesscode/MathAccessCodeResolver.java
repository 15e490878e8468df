/*
 * Fills the math access code placeholder in a fixed text with the access code the stream delivers,
 * and returns the result as a Single. The text is returned unchanged unless the remote config
 * enables the replacement and the text contains the placeholder.
 */
package app.math.accesscode;

import de.jaltavo.core.data.network.math.MathAccessCodeHelper;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class MathAccessCodeResolver implements Function<String, Single<String>> {

    public final MathAccessCodeHelper mathAccessCodeHelper;
    public final String text;

    public MathAccessCodeResolver(final MathAccessCodeHelper mathAccessCodeHelper,
                                  final String text) {
        this.mathAccessCodeHelper = mathAccessCodeHelper;
        this.text = text;
    }

    @Override
    public final Single<String> apply(final String accessCode) {
        final PlaceholderHelper placeholderHelper = mathAccessCodeHelper.placeholderHelper;
        // Both conditions must hold. With an empty access code, every occurrence of the
        // placeholder is simply removed.
        if (placeholderHelper.configProvider.get().getPlaceholderHelperConfig().isMathAccessCodeReplacementEnabled()
                && placeholderHelper.containsPlaceholder(text)) {
            return Single.just(PlaceholderHelper.MATH_ACCESS_CODE_PLACEHOLDER_PATTERN
                    .matcher(text).replaceAll(accessCode));
        }
        return Single.just(text);
    }
}
