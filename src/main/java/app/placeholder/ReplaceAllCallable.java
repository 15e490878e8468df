/*
 * Replaces every external reference placeholder variant in a text with one and the same value.
 * Five passes cover the plain, barcode, QR code and both flat forms.
 */
package app.placeholder;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import java.util.concurrent.Callable;

public final class ReplaceAllCallable implements Callable<String> {
    public final String text;
    public final String value;

    public ReplaceAllCallable(String text, String value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final String call() {
        // Unlike CardPlaceholderCallable, no variant is turned into a barcode or QR code form and
        // the flat barcode placeholder is not removed. Each variant receives the value exactly as
        // given.
        String result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN
                .matcher(text)
                .replaceAll(value);
        result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_PATTERN
                .matcher(result)
                .replaceAll(value);
        result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_PATTERN
                .matcher(result)
                .replaceAll(value);
        result = PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_FLAT_PATTERN
                .matcher(result)
                .replaceAll(value);
        return PlaceholderHelper.EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_FLAT_PATTERN
                .matcher(result)
                .replaceAll(value);
    }
}
