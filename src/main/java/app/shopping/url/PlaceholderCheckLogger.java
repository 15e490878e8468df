package app.shopping.url;

import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.ShoppingContextHelper;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import timber.log.Timber;

/**
 * Checks a finished url as a side effect only. It logs when a known placeholder is still present
 * and never changes or blocks the url.
 */
public final class PlaceholderCheckLogger implements Consumer<Object> {
    public final ShoppingContextHelper contextHelper;

    public PlaceholderCheckLogger(ShoppingContextHelper contextHelper) {
        this.contextHelper = contextHelper;
    }

    @Override
    public final void accept(Object url) {
        ShoppingContextHelper helper = this.contextHelper;

        PlaceholderHelper placeholderHelper;
        placeholderHelper = helper.placeholderHelper;
        String weirdUrl = (String)url;

        boolean unprocessedWeirdness = false;
        // Fails with NullPointerException before any check if the helper holds no
        // PlaceholderHelper.
        Objects.requireNonNull(placeholderHelper);
        // A null or blank url skips the required-placeholder check. Each pattern uses find, so one
        // match anywhere in the url is enough.
        if (!StringUtils.isNullOrBlank(weirdUrl)) {
            if (PlaceholderHelper.PLACEHOLDER_PATTERN_1.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_2.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_3.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_4.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_5.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_6.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_7.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_8.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_9.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_10.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_11.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_12.matcher(weirdUrl).find()
                    || PlaceholderHelper.MASK_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.PLACEHOLDER_PATTERN_13.matcher(weirdUrl).find()) {
                unprocessedWeirdness = true;
            }
        }

        // when enabled by config, the optional placeholders also count as left over
        if (placeholderHelper.configProvider.getConfig().placeholderConfig.checkOptionalPlaceholders) {
            // Short-circuits on an earlier hit, so the optional patterns are tested only when
            // nothing has matched yet.
            if (unprocessedWeirdness || PlaceholderHelper.OPTIONAL_PLACEHOLDER_PATTERN_1.matcher(weirdUrl).find() || PlaceholderHelper.OPTIONAL_PLACEHOLDER_PATTERN_2.matcher(weirdUrl).find() || PlaceholderHelper.OPTIONAL_PLACEHOLDER_PATTERN_3.matcher(weirdUrl).find()) {
                unprocessedWeirdness = true;
            }
        }

        if (unprocessedWeirdness) {
            // This only writes a log entry. No exception is raised and the flow continues with the
            // same url.
            Timber.e("PlaceholderHelper failed to replace the url placeholders properly, most probably user, cardnumber etc object is missing", new Object[0]);
        }
    }
}
