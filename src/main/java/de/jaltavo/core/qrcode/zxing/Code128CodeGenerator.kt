package de.jaltavo.core.qrcode.zxing

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer

/**
 * Draws Code 128 barcodes.
 */
class Code128CodeGenerator(writer: Code128Writer) : BarcodeGenerator(writer, BarcodeFormat.CODE_128)
