/*
 * Carries five entitlement strings so Android can pass them between components as a Parcel.
 * writeToParcel writes the fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists have to change together.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entitlement as the entitlement calls list it, with the texts the member is shown for it.
 */
public class EntitlementDisplayGroupType implements Parcelable {
    public String entitlementShortName;
    public String entitlementDisplayName;
    public String entitlementGroup;
    public String legalText;
    public String legalTeaserText;

    public EntitlementDisplayGroupType() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads would put one string
     * into another field without any error, since all five fields are strings.
     */
    protected EntitlementDisplayGroupType(Parcel in) {
        entitlementShortName = in.readString();
        entitlementDisplayName = in.readString();
        entitlementGroup = in.readString();
        legalText = in.readString();
        legalTeaserText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entitlementShortName);
        dest.writeString(entitlementDisplayName);
        dest.writeString(entitlementGroup);
        dest.writeString(legalText);
        dest.writeString(legalTeaserText);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    public static final Creator<EntitlementDisplayGroupType> CREATOR = new Creator<EntitlementDisplayGroupType>() {
        @Override
        public EntitlementDisplayGroupType createFromParcel(Parcel in) {
            return new EntitlementDisplayGroupType(in);
        }

        @Override
        public EntitlementDisplayGroupType[] newArray(int size) {
            return new EntitlementDisplayGroupType[size];
        }
    };
}
