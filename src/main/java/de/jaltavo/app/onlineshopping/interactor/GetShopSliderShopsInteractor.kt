package de.jaltavo.app.onlineshopping.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetDigitalShops
import io.reactivex.Single

/**
 * Reads shops only through the given DigitalShopRepository.
 */
class GetShopSliderShopsInteractor(
    private val digitalShopRepository: DigitalShopRepository
) {

    /** The best scored shops (at most 16) of the given categories, all shops when none is in them. */
    operator fun invoke(categoryShortNames: List<String>): Single<RestApiClient.Result<GetDigitalShops.Result>> =
        MediaSessionCompat.mapResult(digitalShopRepository.getByCategoriesOrAll(categoryShortNames), SortShopsMapper)

    companion object
}
