/*
 * Answer to the createcaptcha call, with the captcha's ID and URL in a CaptchaType. The same ID
 * goes back later inside a CaptchaAnswerType.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.CaptchaType;

public class CreateCaptchaResponse extends MessageResponse {
    public CaptchaType captcha;

    @Override
    public String getBackendCallName() {
        return "createcaptcha";
    }
}
