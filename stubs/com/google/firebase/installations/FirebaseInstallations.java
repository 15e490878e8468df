// Stand-in for Firebase Installations (com.google.firebase:firebase-installations): an installation id made on this device.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations instance = new FirebaseInstallations();

    private String id;

    public static FirebaseInstallations getInstance() {
        return instance;
    }

    public synchronized Task<String> getId() {
        if (id == null) {
            // A local random UUID, unlike Firebase's server-registered 22-character ids.
            id = UUID.randomUUID().toString();
        }
        return Tasks.forResult(id);
    }

    public synchronized Task<Void> delete() {
        id = null;
        return Tasks.forResult(null);
    }
}
