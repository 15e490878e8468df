// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): without the messaging service there is no token.
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return null;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return null;
    }

    public void deleteToken(String authorizedEntity, String scope) throws IOException {
    }

    public void deleteInstanceId() throws IOException {
    }
}
