package de.jaltavo.core.captcha

import de.jaltavo.core.common.internal.data.network.api.model.types.CaptchaType

/**
 * Gives the address of the image of a captcha the backend created.
 */
class CaptchaUrlBuilder {

    fun build(captcha: CaptchaType): String = captcha.captchaUrl
}
