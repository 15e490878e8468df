// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): sends no reports.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void log(String message) {
    }

    /**
     * Dropped; the real call records a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }
}
