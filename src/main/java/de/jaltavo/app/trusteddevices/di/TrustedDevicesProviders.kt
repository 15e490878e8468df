/*
 * A consumer reads these properties to get the trusted-devices service, the runtime config and
 * four interactors, each with its dependencies already supplied by the graph.
 */
package de.jaltavo.app.trusteddevices.di

import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.TrustedDevicesService
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor
import de.jaltavo.app.trusteddevices.interactor.SecureRefreshAuthenticateInteractor
import de.jaltavo.core.config.RuntimeConfig

/**
 * What the trusted-devices graph hands to other graphs.
 */
interface TrustedDevicesProviders {

    val trustedDevicesService: TrustedDevicesService

    val trustedDevicesConfig: RuntimeConfig<TrustedDevicesConfig>

    val secureAuthenticateInteractor: SecureAuthenticateInteractor

    val secureRefreshAuthenticateInteractor: SecureRefreshAuthenticateInteractor

    val getSecureAccessTokenInteractor: GetSecureAccessTokenInteractor

    val processTrustedDevicesPushInteractor: ProcessTrustedDevicesPushInteractor
}
