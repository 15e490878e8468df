/*
 * Dagger factory with no dependencies. Each get() returns a new ZXing QRCodeWriter rather than a
 * shared one.
 */
package de.jaltavo.core.qrcode.zxing

import com.google.zxing.qrcode.QRCodeWriter
import dagger.internal.Factory

class BarcodeModule_ProvideQRCodeWriterFactory : Factory<QRCodeWriter> {

    override fun get(): QRCodeWriter = QRCodeWriter()

    companion object {
        fun create() = BarcodeModule_ProvideQRCodeWriterFactory()
    }
}
