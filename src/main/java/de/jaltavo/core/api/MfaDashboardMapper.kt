/*
 * Turns a GetMfaDashboard response into GetMfaDashboard.Result by passing it to the constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetMfaDashboard

object MfaDashboardMapper : (GetMfaDashboard.Response) -> GetMfaDashboard.Result {
  override fun invoke(response: GetMfaDashboard.Response) = GetMfaDashboard.Result(response)
}
