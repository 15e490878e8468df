/*
 * Declares a shop interactor whose constructor takes a repository but keeps no property.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository

class GetDigitalShopInteractor(digitalShopRepository: DigitalShopRepository)
