/*
 * Wraps a GetCardSelection.Response into its Result; GetCardSelectionFetch passes this object to
 * mapToResult.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCardSelection

object GetCardSelectionMapper : (GetCardSelection.Response) -> GetCardSelection.Result {
    override fun invoke(response: GetCardSelection.Response) = GetCardSelection.Result(response)
}
