// Stand-in for Play services' Auth entry point (com.google.android.gms:play-services-auth): SmartLock finds no saved credential and stores none.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final CredentialsApi CredentialsApi = new CredentialsApi() {
        @Override
        public PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request) {
            Status noCredential = new Status(CommonStatusCodes.SIGN_IN_REQUIRED);
            return new PendingResult<CredentialRequestResult>(new CredentialRequestResult() {
                @Override
                public Credential getCredential() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return noCredential;
                }
            });
        }

        @Override
        public PendingResult<Status> save(GoogleApiClient client, Credential credential) {
            // Save and delete both fail with API_NOT_CONNECTED whatever the client or credential,
            // where Play services would store or remove it.
            return new PendingResult<>(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }

        @Override
        public PendingResult<Status> delete(GoogleApiClient client, Credential credential) {
            return new PendingResult<>(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }
    };

    private Auth() {
    }
}
