// Stand-in for Play services' SmartLock Credential (com.google.android.gms:play-services-auth): an id, a name and a password.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            return new Credential(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };

    private final String id;
    private final String name;
    private final String password;

    /**
     * Stores the id untouched; Play services' Credential trims it and rejects a null or empty one.
     */
    Credential(String id, String name, String password) {
        this.id = id;
        this.name = name;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only id, name and password, so the parcel layout differs from Play services'
        // Credential.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(password);
    }

    public static class Builder {
        private final String id;
        private String name;
        private String password;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Credential build() {
            return new Credential(id, name, password);
        }
    }
}
