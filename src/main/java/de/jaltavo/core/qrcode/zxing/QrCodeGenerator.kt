/*
 * QR codes skip the shared bitmap path. On subscription the contents are encoded with medium error
 * correction and no margin, and each set cell of the matrix is painted in color on a new bitmap
 * whose other pixels stay transparent.
 */
package de.jaltavo.core.qrcode.zxing

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.reactivex.Single

/**
 * Draws QR codes; unlike the one-row barcodes, every module row is drawn.
 */
class QrCodeGenerator(writer: QRCodeWriter) : BarcodeGenerator(writer, BarcodeFormat.QR_CODE) {

    override fun generateBitmap(contents: String, color: Int, width: Int, height: Int): Single<Bitmap> =
        Single.fromCallable {
            val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M, EncodeHintType.MARGIN to 0)
            val matrix = writer.encode(contents, BarcodeFormat.QR_CODE, width, height, hints)
            // The bitmap is sized from the matrix, which ZXing may make larger than width and
            // height when the code needs more room.
            Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
                for (y in 0 until matrix.height) {
                    for (x in 0 until matrix.width) {
                        if (matrix.get(x, y)) setPixel(x, y, color)
                    }
                }
            }
        }
}
