/*
 * Dagger factory for QrCodeGenerator that bypasses the module. Each get() takes a QRCodeWriter
 * from its provider and wraps it in a new generator.
 */
package de.jaltavo.core.qrcode.zxing

import com.google.zxing.qrcode.QRCodeWriter
import dagger.internal.Factory
import javax.inject.Provider

class BarcodeModule_ProvideQrCodeGeneratorFactory(
    private val writerProvider: Provider<QRCodeWriter>
) : Factory<QrCodeGenerator> {

    override fun get(): QrCodeGenerator = QrCodeGenerator(writerProvider.get())

    companion object {
        fun create(writerProvider: Provider<QRCodeWriter>) = BarcodeModule_ProvideQrCodeGeneratorFactory(writerProvider)
    }
}
