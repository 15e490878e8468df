/*
 * Keeps the RestApiCore it is built with and declares no other members.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.common.internal.data.network.api.RestApiCore

class GetAliasBarcodeInteractor(
    private val restApiCore: RestApiCore,
) {
}
