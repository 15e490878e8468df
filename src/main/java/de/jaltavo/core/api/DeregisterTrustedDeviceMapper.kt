/*
 * Maps an empty reply to DeregisterTrustedDevice.Result, which takes no response data, so the
 * reply's content is ignored.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.DeregisterTrustedDevice
import de.jaltavo.core.api.data.EmptyResponse

object DeregisterTrustedDeviceMapper : (EmptyResponse) -> DeregisterTrustedDevice.Result {
    override fun invoke(it: EmptyResponse) = DeregisterTrustedDevice.Result
}
