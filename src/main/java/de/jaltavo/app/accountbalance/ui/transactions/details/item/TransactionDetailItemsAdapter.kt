/*
 * Turns a list of transaction details into rows. onCreateViewHolder inflates a binding and wraps
 * it in a holder that owns a fresh view model. onBindViewHolder fills that view model's observable
 * with label, amount text, colour and blocked text, then flushes the binding.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details.item

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionDetailItemBinding
import de.jaltavo.core.api.data.AccountTransactionDetail
import de.jaltavo.core.api.data.LoyaltyCurrency
import de.jaltavo.core.common.internal.util.TimeUtils
import kotlin.math.abs
import mx.payback.client.android.R

internal class TransactionDetailItemsAdapter(private val viewModelFactory: ViewModelProvider.Factory) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list triggers no notification, so the RecyclerView redraws only after the
     * caller notifies it.
     */
    var transactionDetails: List<AccountTransactionDetail> = listOf()

    override fun getItemCount(): Int = transactionDetails.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transactionDetail = transactionDetails[position]

        // The cast holds because onCreateViewHolder creates only this holder type.
        with((holder as TransactionBalanceDetailItemViewHolder).viewModel) {
            // MRP entries get a fixed label from resources instead of the backend description.
            observable.label = if (transactionDetail.value.loyaltyCurrency == LoyaltyCurrency.MRP.currency) {
                resourceHelper.getString(R.string.account_balance_details_mrp_description)
            } else {
                transactionDetail.description
            }

            @StringRes
            val stringRes = when {
                transactionDetail.value.loyaltyAmount < 0.0 -> {
                    if (transactionDetail.value.loyaltyCurrency == LoyaltyCurrency.MRP.currency) {
                        R.string.account_balance_single_points_minus_mrp
                    } else {
                        R.string.account_balance_single_points_minus_parameterized
                    }
                }
                isBlocked(transactionDetail) -> {
                    if (transactionDetail.value.loyaltyCurrency == LoyaltyCurrency.MRP.currency) {
                        R.string.account_balance_single_points_blocked_mrp
                    } else {
                        R.string.account_balance_single_points_blocked_parameterized
                    }
                }
                else -> {
                    if (transactionDetail.value.loyaltyCurrency == LoyaltyCurrency.MRP.currency) {
                        R.string.account_balance_single_points_plus_mrp
                    } else {
                        R.string.account_balance_single_points_plus_parameterized
                    }
                }
            }

            // The amount is formatted as an absolute value because the chosen string carries the
            // sign. The second argument is the currency name from the config, and checkNotNull
            // throws if the config has none.
            observable.amount = resourceHelper.getString(stringRes, MediaSessionCompat.formatPoints(abs(transactionDetail.value.loyaltyAmount)), resourceHelper.getString(checkNotNull(accountBalanceConfig.get()).loyaltyCurrencyStringRes))

            @AttrRes
            val blockedTextColor = if (transactionDetail.value.loyaltyAmount < 0.0) {
                R.attr.colorNegative
            } else {
                R.attr.colorPositive
            }

            observable.amountColorAttr = blockedTextColor

            // isBlocked reads the clock again here. It returns true only for a non-null
            // blockedUntil, which is what checkNotNull relies on.
            observable.blockedText = if (isBlocked(transactionDetail)) {
                resourceHelper.getString(
                    R.string.account_balance_single_points_blocked_until,
                    TimeUtils.convertFromBackendToDisplayString(checkNotNull(transactionDetail.blockedUntil), 0L))
            } else {
                ""
            }

            // Applies the new values immediately instead of on the next frame, so a recycled row
            // does not show the previous item's data.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = AccountBalanceTransactionDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionBalanceDetailItemViewHolder(binding, viewModelFactory)
    }
}
