// Stand-in for Play services' SmartLock Credentials entry point (com.google.android.gms:play-services-auth).
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

public class Credentials {
    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) {
        return new CredentialsClient();
    }
}
