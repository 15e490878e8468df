package de.jaltavo.core.digitalcard.nfc

import android.app.Activity
import io.reactivex.Completable

/**
 * Hands the digital card's barcode to an NFC reader while the card screen is in front. Countries
 * without NFC payment use [NoOp].
 */
interface DigitalCardNfcManager {

    fun isNfcEnabled(): Boolean?

    fun enableForegroundDispatch(activity: Activity)

    fun disableForegroundDispatch(activity: Activity)

    fun handleBarcodeProduced(barcode: String): Completable

    /**
     * NFC is off: nothing is dispatched and a produced barcode is dropped.
     */
    class NoOp : DigitalCardNfcManager {
        override fun isNfcEnabled(): Boolean = false

        override fun enableForegroundDispatch(activity: Activity) = Unit

        override fun disableForegroundDispatch(activity: Activity) = Unit

        override fun handleBarcodeProduced(barcode: String): Completable = Completable.complete()
    }
}
