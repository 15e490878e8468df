/*
 * Loads the advertisement list from the repository. A failed REST result becomes an empty list, so
 * callers see no advertisements instead of an error.
 */
package de.jaltavo.app.ad.interactor

import de.jaltavo.app.ad.data.repository.AdvertisementRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AdvertisementInformationType
import io.reactivex.Single

class GetAdvertisementsInteractor(
    val advertisementRepository: AdvertisementRepository
) {
    /**
     * Errors from the repository Single itself still propagate.
     */
    operator fun invoke(): Single<List<AdvertisementInformationType>> =
        advertisementRepository
            .getAdvertisements()
            .map { result ->
                when (result) {
                    is RestApiClient.Result.Success -> result.value.response.advertisementListItem
                    is RestApiClient.Result.Failure -> listOf()
                }
            }
}
