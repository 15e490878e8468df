/*
 * Function object that turns a GetForceUpdateConfiguration response into its Result by passing the
 * response to the Result constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetForceUpdateConfiguration

object ForceUpdateConfigurationMapper : (GetForceUpdateConfiguration.Response) -> GetForceUpdateConfiguration.Result {
  override fun invoke(response: GetForceUpdateConfiguration.Response) = GetForceUpdateConfiguration.Result(response)
}
