/*
 * Wraps the SetSecret.Response as given in a new SetSecret.Result, checking no fields.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.SetSecret

class SetSecretMapper : (SetSecret.Response) -> SetSecret.Result {
    override fun invoke(response: SetSecret.Response) = SetSecret.Result(response)

    companion object {
        val instance = SetSecretMapper()
    }
}
