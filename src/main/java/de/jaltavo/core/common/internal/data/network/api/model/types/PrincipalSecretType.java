package de.jaltavo.core.common.internal.data.network.api.model.types;

import com.google.gson.annotations.SerializedName;

/**
 * The secret a member has forgotten; sent as the backend's secret type code.
 */
public enum PrincipalSecretType {
    @SerializedName("3")
    PASSWORD,
    @SerializedName("4")
    PIN
}
