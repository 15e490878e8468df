/*
 * Inspects a url after placeholder replacement and logs an error through Timber when any known
 * placeholder pattern still matches it. It only logs: the url is not changed and nothing is
 * thrown. A config flag for shopping context replacement decides whether three id patterns count
 * as leftovers too.
 */
package app.shopping.url;

import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.ShoppingContextHelper;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import timber.log.Timber;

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
        // The element is cast to String, so a non-String input fails with ClassCastException.
        String weirdUrl = (String)url;

        boolean unprocessedWeirdness = false;
        // The patterns are static; the helper is needed only for the config lookup below, and this
        // check fails with NullPointerException before any matching if it is absent.
        Objects.requireNonNull(placeholderHelper);
        // A null or blank url skips the fourteen general patterns. The find calls short-circuit,
        // so matching stops at the first pattern found anywhere in the url.
        if (!StringUtils.isNullOrBlank(weirdUrl)) {
            if (PlaceholderHelper.CARD_NUMBER_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.CARD_NUMBER_BARCODE_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.CARD_NUMBER_QR_CODE_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_FLAT_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_FLAT_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.DATE_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.DATE_UTC_OFFSET_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.TRACKING_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.CATEGORY_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.MASK_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()
                    || PlaceholderHelper.SHOPPING_CONTEXT_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()) {
                unprocessedWeirdness = true;
            }
        }

        // when the shopping context is to be replaced, the campaign id placeholders also count as left over
        if (placeholderHelper.configProvider.get().getPlaceholderHelperConfig().getShouldReplaceShoppingContext()) {
            // An earlier match already set the flag, so only the three id patterns can newly set
            // it here. For example, a url whose only leftover is an affiliate external id
            // placeholder is logged when the flag is true and passes silently when it is false.
            if (unprocessedWeirdness || PlaceholderHelper.AFFILIATE_EXTERNAL_ID_PLACEHOLDER_PATTERN.matcher(weirdUrl).find() || PlaceholderHelper.AFFILIATE_INTERNAL_ID_PLACEHOLDER_PATTERN.matcher(weirdUrl).find() || PlaceholderHelper.NLC_ID_PLACEHOLDER_PATTERN.matcher(weirdUrl).find()) {
                unprocessedWeirdness = true;
            }
        }

        // A single log line is written regardless of how many patterns matched.
        if (unprocessedWeirdness) {
            Timber.e("PlaceholderHelper failed to replace the url placeholders properly, most probably user, cardnumber etc object is missing", new Object[0]);
        }
    }
}
