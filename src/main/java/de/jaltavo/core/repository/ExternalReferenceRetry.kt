/*
 * Retries a load of external member references as an RxJava flatMap step. A failure, or a success
 * whose reference list is empty, triggers a new repository request that lists the network strategy
 * before the cache strategy; any other result is passed on unchanged.
 */
package de.jaltavo.core.repository

import de.jaltavo.core.api.RestApiClient.Result
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.api.data.GetExternalMemberReferences
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ExternalReferenceRetry (
  private val repository: ExternalReferenceRepository,
  private val externalReferenceIdentifiers: List<ExternalReferenceIdentifier>,
  private val cachedSessionToken: String?
) : Function<Result<GetExternalMemberReferences.Result>, SingleSource<Result<GetExternalMemberReferences.Result>>> {

  override fun apply(it: Result<GetExternalMemberReferences.Result>): SingleSource<Result<GetExternalMemberReferences.Result>> {
    // && binds tighter than ||, so this reads as (empty success) or failure; a success holding two
    // references goes to Single.just instead.
    return if (it is Result.Success && it.value.response.externalMemberReferences.isEmpty() || it is Result.Failure) {
      repository.getExternalReferences(
        externalReferenceIdentifiers,
        listOf(NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true)),
        cachedSessionToken
      )
    } else {
      Single.just(it)
    }
  }
}
