/*
 * Wraps the RegisterTrustedDevice.Response as given in a new RegisterTrustedDevice.Result;
 * instance holds one shared mapper without state.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.RegisterTrustedDevice

class RegisterTrustedDeviceMapper : (RegisterTrustedDevice.Response) -> RegisterTrustedDevice.Result {
    override fun invoke(response: RegisterTrustedDevice.Response) = RegisterTrustedDevice.Result(response)

    companion object {
        val instance = RegisterTrustedDeviceMapper()
    }
}
