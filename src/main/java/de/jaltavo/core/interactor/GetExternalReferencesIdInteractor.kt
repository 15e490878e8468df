/*
 * Looks up external member references for the given identifiers from the repository with a Cache()
 * strategy, then passes the result through flatMap to ExternalReferenceRetry, which gets the same
 * repository, identifiers and appId.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.api.data.GetExternalMemberReferences
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.repository.ExternalReferenceRepository
import de.jaltavo.core.repository.ExternalReferenceRetry
import io.reactivex.Single

class GetExternalReferencesIdInteractor(
    private val externalReferenceRepository: ExternalReferenceRepository
) {
    @JvmOverloads
    fun fetchExternalReferences(externalReferenceIdentifier: List<ExternalReferenceIdentifier>, appId: String? = null): Single<RestApiClient.Result<GetExternalMemberReferences.Result>> =
        externalReferenceRepository.getExternalReferences(externalReferenceIdentifier, listOf(NetworkCache.Strategy.Cache()), appId)
            .flatMap(ExternalReferenceRetry(externalReferenceRepository, externalReferenceIdentifier, appId))
}
