/*
 * Forwards a search for branches near a position to the REST client unchanged, with the caller's
 * token.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetBranches
import de.jaltavo.core.api.data.Position
import io.reactivex.Single

/**
 * The caller supplies the token; no lookup, mapping or caching happens here.
 */
class GetBranchesInteractor(
    private val restApiClient: RestApiClient
) {
    /**
     * Loads the branches of the partners [partnerShortNames] within [searchDistance] metres of [position].
     */
    operator fun invoke(
        token: String,
        position: Position,
        partnerShortNames: List<String>,
        searchDistance: Double
    ): Single<RestApiClient.Result<GetBranches.Result>> =
        restApiClient.getBranches(token, position, partnerShortNames, searchDistance)
}
