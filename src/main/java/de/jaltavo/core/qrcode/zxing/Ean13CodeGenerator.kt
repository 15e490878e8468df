package de.jaltavo.core.qrcode.zxing

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer

/**
 * Draws EAN-13 barcodes.
 */
class Ean13CodeGenerator(writer: EAN13Writer) : BarcodeGenerator(writer, BarcodeFormat.EAN_13)
