/*
 * Turns a CreateDigitalAlias.Response into its Result by passing the whole response to the Result
 * constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.CreateDigitalAlias

class CreateDigitalAliasMapper : (CreateDigitalAlias.Response) -> CreateDigitalAlias.Result {
    override fun invoke(response: CreateDigitalAlias.Response) = CreateDigitalAlias.Result(response)
}
