// Stand-in for Play services' SmartLock CredentialRequest (com.google.android.gms:play-services-auth): the kinds of credential asked for.
package com.google.android.gms.auth.api.credentials;

public class CredentialRequest {
    private final String[] accountTypes;
    private final boolean passwordLoginSupported;

    private CredentialRequest(Builder builder) {
        accountTypes = builder.accountTypes;
        passwordLoginSupported = builder.passwordLoginSupported;
    }

    public String[] getAccountTypes() {
        return accountTypes;
    }

    public boolean isPasswordLoginSupported() {
        return passwordLoginSupported;
    }

    public static class Builder {
        private String[] accountTypes = new String[0];
        private boolean passwordLoginSupported;

        public Builder setAccountTypes(String... accountTypes) {
            this.accountTypes = accountTypes;
            return this;
        }

        public Builder setPasswordLoginSupported(boolean supported) {
            passwordLoginSupported = supported;
            return this;
        }

        /**
         * Builds even when no account type is set and password login is off; Play services throws
         * IllegalStateException there.
         */
        public CredentialRequest build() {
            return new CredentialRequest(this);
        }
    }
}
