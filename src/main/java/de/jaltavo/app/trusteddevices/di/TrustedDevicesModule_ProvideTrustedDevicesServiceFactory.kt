/*
 * Dagger factory that resolves the matcher at each get() and returns a new service from the
 * module's provider method.
 */
package de.jaltavo.app.trusteddevices.di

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.TrustedDevicesService
import de.jaltavo.app.trusteddevices.deeplinks.TrustedDevicesMatcher
import javax.inject.Provider

class TrustedDevicesModule_ProvideTrustedDevicesServiceFactory(
    private val trustedDevicesMatcherProvider: Provider<TrustedDevicesMatcher>,
) : Factory<TrustedDevicesService> {
    override fun get(): TrustedDevicesService =
        TrustedDevicesModule.provideTrustedDevicesService(trustedDevicesMatcherProvider.get())
}
