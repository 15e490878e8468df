/*
 * Wraps a CreateCaptcha.Response unchanged into a CreateCaptcha.Result, one response to one
 * result.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.CreateCaptcha

class CreateCaptchaMapper : (CreateCaptcha.Response) -> CreateCaptcha.Result {
    override fun invoke(response: CreateCaptcha.Response) = CreateCaptcha.Result(response)
}
