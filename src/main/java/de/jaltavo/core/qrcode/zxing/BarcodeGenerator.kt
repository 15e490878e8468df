package de.jaltavo.core.qrcode.zxing

import android.graphics.Bitmap
import app.barcode.BarcodeBitmapCallable
import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.reactivex.Single

/**
 * Draws codes of one [format] with a ZXing [writer].
 */
abstract class BarcodeGenerator(@JvmField val writer: Writer, private val format: BarcodeFormat) {

    /** A [width] by [height] bitmap of [contents], the bars in [color] on a transparent ground. */
    open fun generateBitmap(contents: String, color: Int, width: Int, height: Int): Single<Bitmap> =
        Single.defer(BarcodeBitmapCallable(this, ErrorCorrectionLevel.L, contents, format, color, width, height))
}
