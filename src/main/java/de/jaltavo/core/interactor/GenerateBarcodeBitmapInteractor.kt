package de.jaltavo.core.interactor

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.qrcode.zxing.Ean13CodeGenerator
import de.jaltavo.core.qrcode.zxing.QrCodeGenerator
import io.reactivex.Single

class GenerateBarcodeBitmapInteractor(
    private val application: Application,
    private val qrCodeGenerator: QrCodeGenerator,
    private val ean13CodeGenerator: Ean13CodeGenerator,
    private val resourceHelper: ResourceHelper
) {
    /**
     * Where a code is shown; it gives the code's width as a part of the screen width and its height as a part of
     * that width.
     */
    enum class BarcodeType(val widthOfScreen: Float, val heightOfWidth: Float) {
        CARDVIEW(0.8f, 0.3f)
    }

    /**
     * Draws [barcode] in black: thirteen digits as an EAN-13 barcode, anything else as a square QR code.
     */
    fun generateBarcodeBitmap(barcode: String, barcodeType: BarcodeType): Single<Bitmap> {
        val width = (resourceHelper.displayMetrics.widthPixels * barcodeType.widthOfScreen).toInt()
        return if (barcode.length == EAN13_LENGTH && barcode.all(Char::isDigit)) {
            ean13CodeGenerator.generateBitmap(barcode, Color.BLACK, width, (width * barcodeType.heightOfWidth).toInt())
        } else {
            qrCodeGenerator.generateBitmap(barcode, Color.BLACK, width, width)
        }
    }

    private companion object {
        const val EAN13_LENGTH = 13
    }
}
