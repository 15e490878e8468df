package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository

/**
 * Reads shops only through the given DigitalShopRepository.
 */
class GetShopSliderShopsInteractor(
    private val digitalShopRepository: DigitalShopRepository
) {

    companion object
}
