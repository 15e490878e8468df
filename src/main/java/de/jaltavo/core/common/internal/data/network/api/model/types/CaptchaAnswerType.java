/*
 * A captcha answer: the ID of the captcha being answered and the answer given.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class CaptchaAnswerType {
    public String captchaID;
    public String captchaAnswer;
}
