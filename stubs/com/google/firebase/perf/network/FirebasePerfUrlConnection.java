// Stand-in for Firebase Performance Monitoring's URLConnection wrapper (com.google.firebase:firebase-perf): opens the stream unmeasured.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
