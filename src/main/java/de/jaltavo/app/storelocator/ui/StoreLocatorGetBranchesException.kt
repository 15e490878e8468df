/*
 * Wraps a GetBranches API result so it can be thrown.
 */
package de.jaltavo.app.storelocator.ui

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetBranches

internal class StoreLocatorGetBranchesException(val result: RestApiClient.Result<GetBranches.Result>) : Throwable()
