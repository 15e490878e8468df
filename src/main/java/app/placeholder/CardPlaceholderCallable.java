/*
 * Fills external reference placeholders in a text with a given value in five passes: the plain
 * value, its barcode form and its QR code form from CardUtils, then the two flat variants.
 */
package app.placeholder;

import de.jaltavo.core.util.placeholder.CardUtils;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import java.util.concurrent.Callable;

public final class CardPlaceholderCallable implements Callable<String> {
    public final String text;
    public final String value;

    public CardPlaceholderCallable(String text, String value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final String call() {
        String result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN
                .matcher(text)
                .replaceAll(value);
        result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_PATTERN
                .matcher(result)
                .replaceAll(CardUtils.toBarcodeValue(value));
        result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_PATTERN
                .matcher(result)
                .replaceAll(CardUtils.toQrCodeValue(value));
        // The flat barcode placeholder is removed outright, with nothing put in its place.
        result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_FLAT_PATTERN
                .matcher(result)
                .replaceAll("");
        // The flat QR code placeholder gets the raw value, not the CardUtils QR form used two
        // passes earlier.
        return PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_FLAT_PATTERN
                .matcher(result)
                .replaceAll(value);
    }
}
