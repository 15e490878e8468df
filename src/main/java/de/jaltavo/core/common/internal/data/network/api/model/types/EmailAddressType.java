/*
 * Wraps one address string that Gson maps to the JSON key emailAddress.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import com.google.gson.annotations.SerializedName;

public class EmailAddressType {
    @SerializedName("emailAddress")
    public String address;
}
