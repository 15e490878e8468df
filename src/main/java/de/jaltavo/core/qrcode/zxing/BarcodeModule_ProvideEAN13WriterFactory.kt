/*
 * Dagger factory with no dependencies. Each get() returns a new ZXing EAN13Writer rather than a
 * shared one.
 */
package de.jaltavo.core.qrcode.zxing

import com.google.zxing.oned.EAN13Writer
import dagger.internal.Factory

class BarcodeModule_ProvideEAN13WriterFactory : Factory<EAN13Writer> {

    override fun get(): EAN13Writer = EAN13Writer()

    companion object {
        fun create() = BarcodeModule_ProvideEAN13WriterFactory()
    }
}
