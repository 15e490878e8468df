/*
 * Holds three optional external voucher texts; Moshi reads and writes it through
 * VoucherContentTypeJsonAdapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VoucherContentType(
    public val externalVoucherCode: String?,
    public val externalVoucherDescription: String?,
    public val externalVoucherConditions: String?,
)
