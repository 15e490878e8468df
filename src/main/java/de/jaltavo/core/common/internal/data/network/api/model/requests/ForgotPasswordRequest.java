/*
 * Request for a forgotten secret. It identifies the member by alias rather than by token, carries
 * a captcha answer, and names which kind of secret was forgotten.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.CaptchaAnswerType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberAliasAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PrincipalSecretType;

public class ForgotPasswordRequest extends AuthorisedRequest {
    public MemberAliasAuthenticationType authentication;
    public CaptchaAnswerType captchaAnswer;
    public PrincipalSecretType forgottenSecretType;
}
