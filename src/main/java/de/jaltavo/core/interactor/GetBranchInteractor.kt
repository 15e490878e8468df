/*
 * Loads one partner branch from the REST client, packing the two short names into a BranchContext.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.BranchContext
import de.jaltavo.core.api.data.GetBranch
import io.reactivex.Single

/**
 * Unlike the branches lookup, it passes no user token to the client.
 */
class GetBranchInteractor(
    private val restApiClient: RestApiClient
) {
    /**
     * Loads the branch [branchShortName] of the partner [partnerShortName].
     */
    operator fun invoke(partnerShortName: String, branchShortName: String): Single<RestApiClient.Result<GetBranch.Result>> =
        restApiClient.getBranch(BranchContext(partnerShortName, branchShortName))
}
