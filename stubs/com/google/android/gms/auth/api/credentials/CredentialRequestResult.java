// Stand-in for Play services' SmartLock CredentialRequestResult (com.google.android.gms:play-services-auth).
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Result;

public interface CredentialRequestResult extends Result {
    Credential getCredential();
}
