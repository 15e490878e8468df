/*
 * Declares a Throwable for card-selection failures, built from a card-selection API result.
 */
package de.jaltavo.core.cardselection.repository

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetCardSelection

class GetCardSelectionException(result: RestApiClient.Result<GetCardSelection.Result>) : Throwable()
