/*
 * Request that asks for a new captcha and declares no fields of its own.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class CreateCaptchaRequest extends AuthorisedRequest {
}
