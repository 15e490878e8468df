// Stand-in for Firebase core options (com.google.firebase:firebase-common): the values set on its builder.
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId;
    private final String projectId;
    private final String apiKey;
    private final String databaseUrl;
    private final String gcmSenderId;
    private final String storageBucket;

    private FirebaseOptions(Builder builder) {
        applicationId = builder.applicationId;
        projectId = builder.projectId;
        apiKey = builder.apiKey;
        databaseUrl = builder.databaseUrl;
        gcmSenderId = builder.gcmSenderId;
        storageBucket = builder.storageBucket;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public String getStorageBucket() {
        return storageBucket;
    }

    public static final class Builder {
        private String applicationId;
        private String projectId;
        private String apiKey;
        private String databaseUrl;
        private String gcmSenderId;
        private String storageBucket;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setDatabaseUrl(String databaseUrl) {
            this.databaseUrl = databaseUrl;
            return this;
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        public Builder setStorageBucket(String storageBucket) {
            this.storageBucket = storageBucket;
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions(this);
        }
    }
}
