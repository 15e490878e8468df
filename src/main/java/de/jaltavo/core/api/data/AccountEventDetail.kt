/*
 * Account event detail record that Moshi maps to and from JSON and Android passes as a Parcelable;
 * only eventDetailsSupported may be null.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AccountEventDetail(
    val partner: PartnerDisplayContext,
    val effectiveDate: String,
    val receiptNumber: String,
    val alias: AccountEventAlias,
    val eventCategory: Int,
    val accountTransactionDetails: List<AccountTransactionDetail>,
    val eventDetailsSupported: Int?,
) : Parcelable
