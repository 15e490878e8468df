package de.jaltavo.core.repository

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiClient.Result
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.api.data.GetExternalMemberReferences
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.user.UserManager
import io.reactivex.Single

/**
 * Loads the external member references of the user and, if identifiers are given,
 * keeps only the references of those identifiers.
 */
class ExternalReferenceRepository (
  private val restApiClient: RestApiClient,
  private val userManager: UserManager
) {

  fun getExternalReferences(
    identifiers: List<ExternalReferenceIdentifier>,
    cacheStrategies: List<NetworkCache.Strategy>,
    cachedSessionToken: String?
  ): Single<Result<GetExternalMemberReferences.Result>> {
    // The cached session token wins over the user's token; if both are null, an empty string is
    // sent.
    val token = cachedSessionToken ?: userManager.orCreateUser.token

    // applies the filter to the value of a successful result
    return MediaSessionCompat.mapResult(
      restApiClient.getExternalMemberReferences(token ?: "", cacheStrategies)
    ) {
      // An empty identifier list means no filtering, so every reference is returned.
      if (identifiers.isNotEmpty()) {
        val filteredExternalMemberReferences = it.response
          .externalMemberReferences
          .filter { externalReference ->
            identifiers.any {
              // A reference is kept when its type matches the value of any identifier.
              it.value == externalReference.externalReferenceType
            }
          }
        // The response is copied rather than changed, so its other fields are kept.
        it.copy(response = it.response.copy(externalMemberReferences = filteredExternalMemberReferences))
      } else it
    }
  }
}
