/*
 * Describes each kind of account balance tile as a fixed set of resource ids: label text, image,
 * accessibility text, legend header and body, background color attribute, and the loyalty currency
 * codes the tile stands for. A caller passes a chosen list of entries to findByLoyaltyCurrency to
 * pick the tile that matches a currency code.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.payback.client.android.R
import java.util.Locale

/**
 * Entries pass arguments by position in this order, so a sixth positional value becomes
 * backgroundColor, as EXPIRING does with colorWarning. Currency codes are kept upper case to match
 * the upper-cased lookup below.
 */
enum class AccountBalanceViewConfig(
    @StringRes val text: Int?,
    @DrawableRes val imageResourceId: Int,
    @StringRes val contentDescription: Int? = null,
    @StringRes val legendHeaderStringRes: Int?,
    @StringRes val legendBodyStringRes: Int?,
    @AttrRes val backgroundColor: Int = R.attr.colorSurface,
    val loyaltyCurrency: List<String> = emptyList()
) {
    /**
     * Shares PBP and PTS with EXPIRED, so which of the two a lookup returns depends on which comes
     * first in the list passed in.
     */
    AVAILABLE_PBP(
        R.string.account_balance_info_points_burn_parameterized,
        R.drawable.account_balance_redemable_points,
        R.string.account_balance_info_points_burn_accessibility,
        R.string.account_balance_info_subheadline_1,
        R.string.account_balance_info_content_1,
        loyaltyCurrency = listOf("PBP", "PTS")
    ),
    /**
     * Has no currency codes, so findByLoyaltyCurrency never returns it.
     */
    BLOCKED(
        R.string.account_balance_info_points_blocked_parameterized,
        R.drawable.account_balance_blocked_points,
        R.string.account_balance_info_points_blocked_accessibility,
        R.string.account_balance_info_subheadline_2,
        R.string.account_balance_info_content_2
    ),
    EXPIRING(
        R.string.account_balance_info_points_expire_parameterized,
        R.drawable.account_balance_expiring_points,
        R.string.account_balance_info_points_expire_accessibility,
        R.string.account_balance_info_subheadline_3,
        R.string.account_balance_info_content_3,
        R.attr.colorWarning
    ),
    AVAILABLE_MRP(
        R.string.account_balance_info_points_mrp,
        R.drawable.account_balance_membership_reward_points,
        R.string.account_balance_info_points_mrp_accessibility,
        R.string.account_balance_info_subheadline_4,
        R.string.account_balance_info_content_4,
        loyaltyCurrency = listOf("MRP")
    ),
    EXPIRED(
        R.string.account_balance_info_points_already_expired_parameterized,
        R.drawable.account_balance_expired_points,
        R.string.account_balance_info_points_already_expired_accessibility,
        R.string.account_balance_info_subheadline_5,
        R.string.account_balance_info_content_5,
        loyaltyCurrency = listOf("PBP", "PTS")
    ),
    /**
     * No text or legend; contentDescription keeps its null default and the background stays
     * colorSurface.
     */
    EMPTY(
        text = null,
        R.drawable.account_balance_empty_tile,
        legendHeaderStringRes = null,
        legendBodyStringRes = null
    );

    companion object {
        /**
         * Returns the first entry, in list order, whose codes contain the upper-cased input; for
         * example "pts" with [EXPIRED, AVAILABLE_PBP] gives EXPIRED. It returns null for an empty
         * list or an unknown code.
         */
        fun findByLoyaltyCurrency(
            accountBalanceConfigs: List<AccountBalanceViewConfig>,
            loyaltyCurrency: String
        ): AccountBalanceViewConfig? {
            return accountBalanceConfigs.firstOrNull {
                loyaltyCurrency.toUpperCase(Locale.getDefault()) in it.loyaltyCurrency
            }
        }
    }
}
