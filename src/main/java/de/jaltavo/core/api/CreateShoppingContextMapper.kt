/*
 * Maps a CreateShoppingContext.Response to its Result; because this is an object, one shared
 * instance serves every caller.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.CreateShoppingContext

object CreateShoppingContextMapper : (CreateShoppingContext.Response) -> CreateShoppingContext.Result {
    override fun invoke(response: CreateShoppingContext.Response) = CreateShoppingContext.Result(response)
}
