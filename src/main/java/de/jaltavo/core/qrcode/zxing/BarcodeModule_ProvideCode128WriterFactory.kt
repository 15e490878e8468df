/*
 * Dagger factory with no dependencies. Each get() returns a new ZXing Code128Writer rather than a
 * shared one.
 */
package de.jaltavo.core.qrcode.zxing

import com.google.zxing.oned.Code128Writer
import dagger.internal.Factory

class BarcodeModule_ProvideCode128WriterFactory : Factory<Code128Writer> {

    override fun get(): Code128Writer = Code128Writer()

    companion object {
        fun create() = BarcodeModule_ProvideCode128WriterFactory()
    }
}
