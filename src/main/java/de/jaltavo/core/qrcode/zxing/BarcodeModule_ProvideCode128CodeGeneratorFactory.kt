/*
 * Dagger factory for Code128CodeGenerator that bypasses the module. Each get() takes a
 * Code128Writer from its provider and wraps it in a new generator that draws CODE_128.
 */
package de.jaltavo.core.qrcode.zxing

import com.google.zxing.oned.Code128Writer
import dagger.internal.Factory
import javax.inject.Provider

class BarcodeModule_ProvideCode128CodeGeneratorFactory(
    private val writerProvider: Provider<Code128Writer>
) : Factory<Code128CodeGenerator> {

    override fun get(): Code128CodeGenerator = Code128CodeGenerator(writerProvider.get())

    companion object {
        fun create(writerProvider: Provider<Code128Writer>) = BarcodeModule_ProvideCode128CodeGeneratorFactory(writerProvider)
    }
}
