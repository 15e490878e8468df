// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the token is made on this device, until deleted.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return null;
    }

    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        token = null;
    }

    /**
     * Leaves the token; the real call deletes it with the ID.
     */
    public void deleteInstanceId() throws IOException {
    }
}
