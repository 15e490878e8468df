// Stand-in for Play services' SmartLock CredentialRequestResponse (com.google.android.gms:play-services-auth): the credential of a request's result.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Response;

public class CredentialRequestResponse extends Response<CredentialRequestResult> {
    public Credential getCredential() {
        return getResult().getCredential();
    }
}
