/*
 * Dagger factory for Ean13CodeGenerator that bypasses the module. Each get() takes an EAN13Writer
 * from its provider and wraps it in a new generator that draws EAN_13.
 */
package de.jaltavo.core.qrcode.zxing

import com.google.zxing.oned.EAN13Writer
import dagger.internal.Factory
import javax.inject.Provider

class BarcodeModule_ProvideEan13CodeGeneratorFactory(
    private val writerProvider: Provider<EAN13Writer>
) : Factory<Ean13CodeGenerator> {

    override fun get(): Ean13CodeGenerator = Ean13CodeGenerator(writerProvider.get())

    companion object {
        fun create(writerProvider: Provider<EAN13Writer>) = BarcodeModule_ProvideEan13CodeGeneratorFactory(writerProvider)
    }
}
