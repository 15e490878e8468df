/*
 * Fills card number placeholders in a text from the loaded user: the plain number, its barcode
 * form and its QR code form, the last two from CardUtils. The text comes back unchanged when no
 * user can be loaded or the user has no card number.
 */
package app.placeholder;

import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserMissingException;
import de.jaltavo.core.util.placeholder.CardUtils;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class CardNumberPlaceholderCallable implements Callable<String> {
    public final PlaceholderHelper placeholderHelper;
    public final String text;

    public CardNumberPlaceholderCallable(PlaceholderHelper placeholderHelper, final String text) {
        this.placeholderHelper = placeholderHelper;
        this.text = text;
    }

    @Override
    public final String call() {
        final User user;
        try {
            user = placeholderHelper.userManager.loadUser();
        } catch (final UserMissingException e) {
            Timber.e(e);
            return text;
        }

        final String cardNumber = user.getCardNumber();
        // Without a card number, none of the three patterns is applied.
        if (cardNumber != null) {
            String result = PlaceholderHelper.CARD_NUMBER_PLACEHOLDER_PATTERN
                    .matcher(text)
                    .replaceAll(cardNumber);
            // The barcode and QR code values both come from the same card number. The three
            // patterns run in sequence on the growing result.
            result = PlaceholderHelper.CARD_NUMBER_BARCODE_PLACEHOLDER_PATTERN
                    .matcher(result)
                    .replaceAll(CardUtils.toBarcodeValue(cardNumber));
            return PlaceholderHelper.CARD_NUMBER_QR_CODE_PLACEHOLDER_PATTERN
                    .matcher(result)
                    .replaceAll(CardUtils.toQrCodeValue(cardNumber));
        } else return text;
    }
}
