/*
 * Maps a GetAliasBarcodeCode.Response to its Result; unlike the object mappers, each use needs an
 * instance.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetAliasBarcodeCode

class GetAliasBarcodeCodeMapper : (GetAliasBarcodeCode.Response) -> GetAliasBarcodeCode.Result {
    override fun invoke(response: GetAliasBarcodeCode.Response) = GetAliasBarcodeCode.Result(response)
}
