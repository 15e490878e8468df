package de.jaltavo.app.data.network

import dagger.internal.Factory
import de.jaltavo.core.captcha.CaptchaUrlBuilder

/**
 * Returns a new captcha url builder on every call; the component wraps this in DoubleCheck.
 */
class AppNetworkModule_ProvideCaptchaUrlBuilderFactory : Factory<CaptchaUrlBuilder> {

    override fun get(): CaptchaUrlBuilder = CaptchaUrlBuilder()

    object InstanceHolder {
        val instance = AppNetworkModule_ProvideCaptchaUrlBuilderFactory()
    }
}
