/*
 * Dagger factory for GenerateBarcodeBitmapInteractor. Each get() fetches the Application, the QR
 * and EAN-13 generators and the ResourceHelper from their providers, then builds a new interactor
 * from them.
 */
package de.jaltavo.core.qrcode.zxing

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.GenerateBarcodeBitmapInteractor
import javax.inject.Provider

class BarcodeModule_ProvideGenerateBarcodeBitmapInteractorFactory(
    private val applicationProvider: Provider<Application>,
    private val qrCodeGeneratorProvider: Provider<QrCodeGenerator>,
    private val ean13CodeGeneratorProvider: Provider<Ean13CodeGenerator>,
    private val resourceHelperProvider: Provider<ResourceHelper>
) : Factory<GenerateBarcodeBitmapInteractor> {

    /**
     * The providers are read in constructor order on every call, so the interactor gets whatever
     * instances the graph supplies at that moment. No Code 128 generator is passed to it.
     */
    override fun get(): GenerateBarcodeBitmapInteractor = GenerateBarcodeBitmapInteractor(
        applicationProvider.get(),
        qrCodeGeneratorProvider.get(),
        ean13CodeGeneratorProvider.get(),
        resourceHelperProvider.get())

    companion object {
        fun create(
            applicationProvider: Provider<Application>,
            qrCodeGeneratorProvider: Provider<QrCodeGenerator>,
            ean13CodeGeneratorProvider: Provider<Ean13CodeGenerator>,
            resourceHelperProvider: Provider<ResourceHelper>
        ) = BarcodeModule_ProvideGenerateBarcodeBitmapInteractorFactory(
            applicationProvider, qrCodeGeneratorProvider, ean13CodeGeneratorProvider, resourceHelperProvider)
    }
}
