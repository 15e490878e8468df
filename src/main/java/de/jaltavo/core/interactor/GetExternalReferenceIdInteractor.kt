package de.jaltavo.core.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import io.reactivex.Single

class GetExternalReferenceIdInteractor(
    private val getExternalReferencesIdInteractor: GetExternalReferencesIdInteractor
) {
    /**
     * Can be used to obtain the ID of external references.
     *
     * @param externalReferenceIdentifier The identifier for which an external reference ID should be returned.
     * @param appId Optional app id forwarded to the reference lookup.
     * @return Rx [Single] providing the reference ID or an error.
     */
    operator fun invoke(
        externalReferenceIdentifier: ExternalReferenceIdentifier,
        appId: String? = null
    ): Single<RestApiClient.Result<Result>> = MediaSessionCompat.mapResult(
        getExternalReferencesIdInteractor
            .fetchExternalReferences(listOf(externalReferenceIdentifier), appId)
    ) {
        // Only the first reference with a matching type counts; later duplicates are ignored.
        val reference = it.response.externalMemberReferences.firstOrNull { ids ->
            ids.externalReferenceType == externalReferenceIdentifier.value
        }
        val referenceId = reference?.externalReference

        // No matching reference and a null reference ID both give NotFound, which is separate from
        // a failed request.
        if (referenceId != null) Result.Success(referenceId) else Result.NotFound
    }


    sealed class Result() {
        data class Success(val externalReferenceId: String) : Result()
        object NotFound : Result()
    }
}
