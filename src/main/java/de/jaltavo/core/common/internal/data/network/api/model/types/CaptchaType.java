/*
 * A captcha as issued: its ID and the URL where it can be fetched.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class CaptchaType {
    public String captchaID;
    public String captchaUrl;
}
