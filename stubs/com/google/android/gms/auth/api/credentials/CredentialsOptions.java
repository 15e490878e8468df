// Stand-in for Play services' SmartLock CredentialsOptions (com.google.android.gms:play-services-auth).
package com.google.android.gms.auth.api.credentials;

public class CredentialsOptions {
    private final boolean forceEnableSaveDialog;

    private CredentialsOptions(Builder builder) {
        forceEnableSaveDialog = builder.forceEnableSaveDialog;
    }

    public boolean isForceEnableSaveDialog() {
        return forceEnableSaveDialog;
    }

    public static class Builder {
        private boolean forceEnableSaveDialog;

        public Builder forceEnableSaveDialog() {
            forceEnableSaveDialog = true;
            return this;
        }

        public CredentialsOptions build() {
            return new CredentialsOptions(this);
        }
    }
}
