package de.jaltavo.app.cardselection.interactor

import de.jaltavo.core.digitalcard.nfc.DigitalCardNfcManager
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Hands a produced barcode to the NFC manager, so a card reader can take the same code.
 */
class EnableNfcInteractor @Inject constructor(
    private val manager: DigitalCardNfcManager
) {
    fun handleBarcodeProduced(barcode: String?): Completable =
        if (barcode.isNullOrBlank()) Completable.complete() else manager.handleBarcodeProduced(barcode)
}
