// Stand-in for Play services' SmartLock CredentialsClient (com.google.android.gms:play-services-auth): there is no SmartLock here to connect to.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CredentialsClient {
    private final GoogleApiClient apiClient = new GoogleApiClient();

    CredentialsClient() {
    }

    public GoogleApiClient asGoogleApiClient() {
        return apiClient;
    }

    public Task<Void> disableAutoSignIn() {
        return Tasks.forResult(null);
    }
}
